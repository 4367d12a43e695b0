// Stand-in for Play services' GoogleApiAvailability (play-services-base, an AAR): the availability check of the Play services app.
package unnamed;

public class GoogleApiAvailability extends AvailabilityChecker {
	private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

	public static GoogleApiAvailability getInstance() {
		return INSTANCE;
	}

	/** The availability of the Play services app for this client library. */
	public int OooOO0(android.content.Context context) {
		return getAvailabilityStatus(context, CLIENT_VERSION);
	}

	public String getErrorString(int errorCode) {
		return ConnectionStatusCodes.getStatusCodeString(errorCode);
	}

	/** Offers the user the error's resolution as a notification; false when it has none or no activity opens it. */
	public boolean tryResolve(android.content.Context context, com.google.android.gms.common.ConnectionResult result, int requestCode) {
		android.app.PendingIntent resolution = result.hasResolution() ? result.getResolution() : null;
		if (resolution == null) {
			android.content.Intent intent = getErrorResolutionIntent(result.getErrorCode());
			if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
				return false;
			}
			resolution = android.app.PendingIntent.getActivity(context, requestCode, intent, PendingFlags.DEFAULT_FLAGS | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
		}
		android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
		if (manager == null) {
			return false;
		}
		// No notification channel is set, unlike Play services, which creates its own channel
		// where the platform needs one; a notification without one is not shown there.
		android.app.Notification notification = new android.app.Notification.Builder(context)
				.setSmallIcon(android.R.drawable.stat_sys_warning)
				.setContentTitle(getErrorString(result.getErrorCode()))
				.setContentIntent(resolution)
				.setAutoCancel(true)
				.build();
		manager.notify(39789, notification);
		return true;
	}
}
