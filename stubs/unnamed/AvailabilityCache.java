// Stand-in for Play services' availability cache of the API manager (play-services-base, an AAR): the Play services availability per minimum version, asked once until flushed.
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.android.gms.common.api.Api;

public final class AvailabilityCache {
	private final SparseIntArray cache = new SparseIntArray();
	private final GoogleApiAvailability availability;

	public AvailabilityCache(GoogleApiAvailability availability) {
		this.availability = availability;
	}

	public synchronized int getAvailability(Context context, int minVersion) {
		int status = cache.get(minVersion, -1);
		if (status == -1) {
			status = availability.getAvailabilityStatus(context, minVersion);
			cache.put(minVersion, status);
		}
		return status;
	}

	/** The availability for a client, by its minimum Play services version. */
	public int OooO0O0(Context context, Api.Client client) {
		ApiPreconditions.checkNotNull(context);
		ApiPreconditions.checkNotNull(client);
		// Unlike Play services, which counts a client that does not require Play services as
		// available (0), this stub checks every client.
		return getAvailability(context, client.OooOOo0());
	}

	/** Flushes the cache. */
	public synchronized void OooO0OO() {
		cache.clear();
	}
}
