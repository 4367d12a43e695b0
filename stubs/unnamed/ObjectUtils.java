// Stand-in for Play services' Objects helper (play-services-basement, an AAR): equality and hash of values.
package unnamed;

import java.util.Arrays;

public final class ObjectUtils {
	private ObjectUtils() {
	}

	public static boolean equal(Object a, Object b) {
		return a == b || (a != null && a.equals(b));
	}

	public static int hash(Object... values) {
		return Arrays.hashCode(values);
	}
}
