// Stand-in for the marker type that synthetic constructors take as their last parameter (always null).
package unnamed;

public final class ConstructorMarker {
	private ConstructorMarker() {
	}
}
