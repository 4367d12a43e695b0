/*
 * A source that exposes its current value as an int.
 */
package unnamed;

public interface IntValueSource extends Source {
    int getValue();
}
