// Stand-in for the billing library's opt-in-required marker annotation: no members.
package unnamed;

public @interface RequiresOptIn {}
