// Stand-in for a coroutine library marker annotation on context elements: no members.
package unnamed;

public @interface ElementMarker {}
