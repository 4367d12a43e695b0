package unnamed;

/**
 * A Source whose reading is a double.
 */
public interface DoubleSource2 extends Source {
  double getValue();
}
