// Stand-in for a library's nullable annotation on declarations.
package unnamed;

public @interface NullableDecl {
}
