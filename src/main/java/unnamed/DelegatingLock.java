/*
 * Implements Lock by forwarding each of its six operations to whatever getDelegate returns at the
 * moment of the call, so a subclass only has to name the target lock.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Lock that forwards every call to the lock returned by {@code getDelegate()}.
 */
@DefaultNullness
@GwtIncompatible
public abstract class DelegatingLock implements Lock {
  @Override public void lock() {
    getDelegate().lock();
  }

  @Override public void lockInterruptibly() throws InterruptedException {
    getDelegate().lockInterruptibly();
  }

  @Override public Condition newCondition() {
    return getDelegate().newCondition();
  }

  @Override public boolean tryLock() {
    return getDelegate().tryLock();
  }

  @Override public void unlock() {
    getDelegate().unlock();
  }

  @Override public boolean tryLock(long time, TimeUnit unit) throws InterruptedException {
    return getDelegate().tryLock(time, unit);
  }

  /**
   * Called again for every forwarded operation, so it should keep returning the same Lock, or an
   * unlock may reach a lock this thread never acquired.
   */
  public abstract Lock getDelegate();
}
