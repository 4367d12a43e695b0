/*
 * Declares an empty RuntimeMarker-annotated interface with no members to implement.
 */
package unnamed;

@RuntimeMarker
public interface EmptyMarkerA {
}
