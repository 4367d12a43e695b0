// Stand-in for Play services' PendingIntent flag helper (play-services-base, an AAR): the immutable flag newer Android versions ask for.
package unnamed;

import android.app.PendingIntent;

public final class PendingFlags {
	public static final int DEFAULT_FLAGS = PendingIntent.FLAG_IMMUTABLE;

	private PendingFlags() {
	}
}
