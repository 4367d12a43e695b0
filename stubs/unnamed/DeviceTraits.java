// Stand-in for Play services' device properties (play-services-basement, an AAR): whether the device is one where feature resolution is not offered (a watch).
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DeviceTraits {
	private DeviceTraits() {
	}

	public static boolean isLimitedDevice(Context context) {
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
	}
}
