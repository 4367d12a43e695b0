// Stand-in for a library's not-null annotation (fields, parameters, methods).
package unnamed;

public @interface NeverNull {
}
