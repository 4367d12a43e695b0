// Stand-in for error-prone's modifier enum, the element type of ModifierSpec.modifier().
package unnamed;

public enum ModifierKind {
    PUBLIC, PROTECTED, PRIVATE, ABSTRACT, DEFAULT, STATIC, FINAL, TRANSIENT, VOLATILE, SYNCHRONIZED, NATIVE, STRICTFP
}
