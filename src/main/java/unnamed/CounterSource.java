/*
 * Source that also exposes an int priority and a long timestamp.
 */
package unnamed;

public interface CounterSource extends Source {
  int getPriority();

  long getTimestamp();
}
