// Stand-in for the marker type that a synthetic constructor takes as its last parameter (always null).
package unnamed;

public final class SyntheticMarker {
	private SyntheticMarker() {
	}
}
