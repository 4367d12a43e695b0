// Stand-in for the top qualifier of a type-qualifier hierarchy (checker-qual shape); named only as a class literal.
package unnamed;

public @interface BaseQualifier {}
