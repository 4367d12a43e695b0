// Stand-in for a library not-null annotation.
package unnamed;

public @interface NotNullMarker {
}
