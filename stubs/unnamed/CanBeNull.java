// Stand-in for a library's nullable annotation (methods, parameters, fields).
package unnamed;

public @interface CanBeNull {
}
