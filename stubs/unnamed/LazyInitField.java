// Stand-in for a library nullness annotation on fields and parameters.
package unnamed;

public @interface LazyInitField {
}
