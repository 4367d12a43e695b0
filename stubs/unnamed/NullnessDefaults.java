// Stand-in for a library's nullness-defaults marker annotation: no members.
package unnamed;

public @interface NullnessDefaults {}
