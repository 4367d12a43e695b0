package unnamed;

public final class DispatchTask implements Runnable {
  public final com.google.android.gms.common.api.internal.o00oO0o owner;

  public final int value;

  public DispatchTask(com.google.android.gms.common.api.internal.o00oO0o owner, int value) {
    this.owner = owner;
    this.value = value;
  }

  @Override
  public final void run() {
    com.google.android.gms.common.api.internal.o00oO0o.OooOoOO(owner, value);
  }
}
