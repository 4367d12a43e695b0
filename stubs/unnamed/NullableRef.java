// Stand-in for a library's nullable annotation on fields.
package unnamed;

public @interface NullableRef {
}
