// Stand-in for a library annotation saying that a value's nullness follows its type argument.
package unnamed;

public @interface NullnessMarker {
}
