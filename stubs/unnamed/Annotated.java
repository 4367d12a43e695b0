// Stand-in for a library's marker annotation on tag interfaces: no members.
package unnamed;

public @interface Annotated {}
