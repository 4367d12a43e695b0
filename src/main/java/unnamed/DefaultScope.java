/*
 * A concrete Scope subclass that declares no members of its own.
 */
package unnamed;

public final class DefaultScope extends Scope {}
