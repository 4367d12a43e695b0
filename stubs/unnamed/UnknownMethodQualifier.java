// Stand-in for the top qualifier of the reflection (method name) hierarchy.
package unnamed;

public @interface UnknownMethodQualifier {
}
