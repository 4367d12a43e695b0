// Stand-in for a library's nullable annotation (fields).
package unnamed;

public @interface NullableMarker {
}
