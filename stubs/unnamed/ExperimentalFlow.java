// Stand-in for a coroutine library marker annotation on restricted suspending scopes: no members.
package unnamed;

public @interface ExperimentalFlow {}
