// Stand-in for a Play services library annotation naming the lock that guards a field.
package unnamed;

public @interface GuardedByLock {
	String value();
}
