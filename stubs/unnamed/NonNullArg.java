// Stand-in for a library's not-null annotation on parameters.
package unnamed;

public @interface NonNullArg {
}
