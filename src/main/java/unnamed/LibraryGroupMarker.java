package unnamed;

/**
 * A marker type with no members, tagged with the library-group scope.
 */
@LibraryMarker(LibraryMarker.Scope.LIBRARY_GROUP)
public interface LibraryGroupMarker {}
