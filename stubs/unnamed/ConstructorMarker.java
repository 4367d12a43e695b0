// Stand-in for a library's constructor marker: a type that only tells one constructor overload from
// another (callers pass null).
package unnamed;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
