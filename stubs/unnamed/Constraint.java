// Stand-in for the library's constraint type that a ConstraintList collects.
package unnamed;

public interface Constraint {
}
