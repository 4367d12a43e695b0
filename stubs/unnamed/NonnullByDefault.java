// Stand-in for the graph library's non-null-by-default marker annotation: no members.
package unnamed;

public @interface NonnullByDefault {}
