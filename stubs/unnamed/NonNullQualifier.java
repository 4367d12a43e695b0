// Stand-in for the non-null type qualifier that NonNullType stands for.
package unnamed;

public @interface NonNullQualifier {
}
