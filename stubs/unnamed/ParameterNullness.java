// Stand-in for a library's parametric-nullness marker annotation: no members.
package unnamed;

public @interface ParameterNullness {}
