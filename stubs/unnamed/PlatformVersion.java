// Stand-in for Play services' PlatformVersion (play-services-basement, an AAR): the SDK level checks called.
package unnamed;

import android.os.Build;

public final class PlatformVersion {
	private PlatformVersion() {
	}

	public static boolean isAtLeastJellyBean() {
		return Build.VERSION.SDK_INT >= 16;
	}

	public static boolean isAtLeastOreo() {
		return Build.VERSION.SDK_INT >= 26;
	}
}
