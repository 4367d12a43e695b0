// Stand-in for a Play services library marker annotation (ActivityConstructor).
package unnamed;

public @interface ActivityConstructor {
}
