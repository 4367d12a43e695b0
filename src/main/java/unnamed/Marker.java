/*
 * Empty interface annotated with TypeMarker; it declares no methods.
 */
package unnamed;

@TypeMarker
public interface Marker {}
