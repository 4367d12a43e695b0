/*
 * Runnable that stores an ApiConnection and an int and, when run, passes both to the static
 * ApiConnection.OooOoOO method.
 */
package unnamed;

public final class DispatchTask implements Runnable {
  public final com.google.android.gms.common.api.internal.ApiConnection owner;

  public final int value;

  public DispatchTask(com.google.android.gms.common.api.internal.ApiConnection owner, int value) {
    this.owner = owner;
    this.value = value;
  }

  @Override
  public final void run() {
    com.google.android.gms.common.api.internal.ApiConnection.OooOoOO(owner, value);
  }
}
