// Stand-in for the type-qualifier framework's primitive type kinds (checker-qual shape).
package unnamed;

public enum TypeKind {
    BYTE,
    SHORT,
    INT,
    LONG,
    FLOAT,
    DOUBLE
}
