// Stand-in for a library's API-status marker annotation: no members.
package unnamed;

public @interface ApiMarker {}
