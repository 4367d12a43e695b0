// Stand-in for Play services' array helper (play-services-basement, an AAR): whether an array holds a value.
package unnamed;

public final class FeatureUtils {
	private FeatureUtils() {
	}

	public static <T> boolean contains(T[] array, T value) {
		if (array == null) {
			return false;
		}
		for (T item : array) {
			if (ObjectUtils.equal(item, value)) {
				return true;
			}
		}
		return false;
	}
}
