// Stand-in for the nullable type qualifier that NullableType stands for.
package unnamed;

public @interface NullableQualifier {
}
