// Stand-in for a billing library marker annotation: no members.
package unnamed;

public @interface ExperimentalFeature {}
