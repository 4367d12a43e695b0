/*
 * A Source that also supplies a current value as a double.
 */
package unnamed;

public interface DoubleSource extends Source {

    double getValue();
}
