// Stand-in for media3's unstable-API marker annotation (types, fields, constructors, methods).
package unnamed;

public @interface MarkerAnnotation {
}
