/*
 * Runnable base holding a public delay value and a cancelled flag; the no-argument constructor
 * sets 0 and false.
 */
package unnamed;

public abstract class DelayedTask implements Runnable {
  @ExposedField
  public long delayMillis;
  @ExposedField
  public boolean cancelled;

  public DelayedTask(long l, boolean b) {
    this.delayMillis = l;
    this.cancelled = b;
  }

  public DelayedTask() {
    this(0, false);
  }
}
