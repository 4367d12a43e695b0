/*
 * Declares an interface that adds no members beyond those inherited from Source.
 */
package unnamed;

public interface ExtendedMarker extends Source {
}
