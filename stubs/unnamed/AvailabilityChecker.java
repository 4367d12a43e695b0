// Stand-in for Play services' availability check (play-services-basement, an AAR): whether the Play services app is installed, enabled and new enough; it is not part of this build, so on a device without it the answer is SERVICE_MISSING.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AvailabilityChecker {
	/** The version of the client library, the least Play services version it asks for. */
	public static final int CLIENT_VERSION = 12451000;
	public static final String PACKAGE = "com.google.android.gms";
	private static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

	public static AvailabilityChecker getInstance() {
		return INSTANCE;
	}

	/** Where the user can fix an availability error: the app's store page (missing, update required) or its settings (disabled); null for other codes. */
	public Intent getErrorResolutionIntent(int errorCode) {
		if (errorCode == 1 || errorCode == 2) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE)).setPackage("com.android.vending");
		}
		if (errorCode == 3) {
			return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", PACKAGE, null));
		}
		return null;
	}

	/** 0 when usable, else 1 (missing), 2 (update required) or 3 (disabled). */
	public int getAvailabilityStatus(Context context, int minVersion) {
		PackageInfo info;
		try {
			info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return 1;
		}
		if (info.applicationInfo != null && !info.applicationInfo.enabled) {
			return 3;
		}
		// Play services' own check also verifies the package's signing certificate and can answer
		// SERVICE_INVALID (9), but this stub tests only whether the package is installed, enabled
		// and new enough.
		return info.getLongVersionCode() < minVersion ? 2 : 0;
	}
}
