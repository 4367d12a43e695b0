// Stand-in for the type-qualifier framework's type-use locations (checker-qual shape, renamed).
package unnamed;

public enum BoundKind {
    EXCEPTION_PARAMETER,
    UPPER_BOUND,
    LOWER_BOUND,
    EXPLICIT_LOWER_BOUND,
    EXPLICIT_UPPER_BOUND
}
