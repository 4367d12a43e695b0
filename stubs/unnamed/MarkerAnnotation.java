// Stand-in for the media library's unstable-API marker annotation: marks a declaration, no members.
package unnamed;

public @interface MarkerAnnotation {}
