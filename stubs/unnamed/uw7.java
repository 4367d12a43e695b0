// Stand-in for the value checker that bn3 names; named only as a class literal.
package unnamed;

public final class uw7 {}
