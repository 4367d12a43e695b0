// Stand-in for a library annotation saying that an element may be null.
package unnamed;

public @interface NullableElement {
}
