// Stand-in for a library's nullable annotation (fields, parameters, methods).
package unnamed;

public @interface MaybeNull {
}
