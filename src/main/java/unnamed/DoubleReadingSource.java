/*
 * Adds to Source a single accessor that returns a primitive double, so a reading can't be null.
 */
package unnamed;

/**
 * A Source whose reading is a double.
 */
public interface DoubleReadingSource extends Source {
  double getValue();
}
