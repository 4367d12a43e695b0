// Stand-in for a library's obsolete-constant marker annotation: no members.
package unnamed;

public @interface Obsolete {}
