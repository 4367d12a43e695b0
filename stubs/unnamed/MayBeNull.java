// Stand-in for the library's nullable annotation on parameters, fields and return values.
package unnamed;

public @interface MayBeNull {
}
