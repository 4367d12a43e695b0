// Stand-in for the nullness checker that qualifiers name; named only as a class literal.
package unnamed;

public final class NullableChecker {}
