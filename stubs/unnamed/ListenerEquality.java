// Stand-in for Play services' listener key comparison (play-services-base, an AAR).
package unnamed;

public final class ListenerEquality {
	private ListenerEquality() {
	}

	public static boolean matches(Object a, Object b) {
		return ObjectUtils.equal(a, b);
	}
}
