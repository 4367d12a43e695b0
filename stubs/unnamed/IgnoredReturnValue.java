// Stand-in for the library annotation marking a method whose return value may be ignored (builder methods).
package unnamed;

public @interface IgnoredReturnValue {
}
