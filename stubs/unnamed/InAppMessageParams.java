// Stand-in for a billing library params class, named only as a type (nothing here builds one).
package unnamed;

public final class InAppMessageParams {}
