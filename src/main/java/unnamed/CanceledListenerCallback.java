/*
 * Delivers a canceled task result to an OnCanceledListener on the given executor, unless clear has
 * dropped the listener first. lock guards value both here and in NotifyCanceledTask. That task
 * rereads value under the same lock before calling it, so a clear that lands after onResult's
 * check still stops the call.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A clearable callback holder.
 */
public final class CanceledListenerCallback implements CallbackHolder {

  @NullableMarker
  public OnCanceledListener value;
  public final Executor executor;
  public final Object lock;

  public CanceledListenerCallback(@NonNullMarker Executor executor, @NonNullMarker OnCanceledListener value) {
    this.lock = new Object();
    this.executor = executor;
    this.value = value;
  }

  @Override
  public final void onResult(@NonNullMarker Result taskResult) {
    // Only canceled results act. The check under lock skips the release once clear has run.
    if (taskResult.isCanceled()) {
      synchronized (this.lock) {
        if (this.value == null) {
          return;
        }
      }
      // NotifyCanceledTask runs on the executor outside the lock.
      this.executor.execute(new NotifyCanceledTask(this));
    }
  }

  @Override
  public final void clear() {
    synchronized (this.lock) {
      // Once this runs, no later or pending NotifyCanceledTask calls the listener. If one is
      // calling it right now, this waits until it returns.
      this.value = (OnCanceledListener) null;
    }
  }

  /**
   * Static accessors give outside code access to the private-use fields; value should be read
   * while holding lock.
   */
  public static OnCanceledListener access$getValue$p(CanceledListenerCallback $this) {
    return $this.value;
  }

  public static Object access$getLock$p(CanceledListenerCallback $this) {
    return $this.lock;
  }
}
