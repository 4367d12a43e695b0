/*
 * Final, memberless implementation of MarkerInterface that adds no behavior of its own.
 */
package unnamed;

public final class EmptyMarker implements MarkerInterface {}
