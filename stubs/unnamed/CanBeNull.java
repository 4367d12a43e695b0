// Stand-in for a library's nullable annotation on return values, fields and parameters.
package unnamed;

public @interface CanBeNull {
}
