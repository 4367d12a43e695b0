// Stand-in for androidx's restricted-API annotation: the scope outside which the API is not to be used.
package unnamed;

public @interface LibraryMarker {
    Scope[] value();

    enum Scope {
        LIBRARY, LIBRARY_GROUP, LIBRARY_GROUP_PREFIX
    }
}
