// Stand-in for a library's not-null annotation (methods, parameters, fields).
package unnamed;

public @interface NonNullMarker {
}
