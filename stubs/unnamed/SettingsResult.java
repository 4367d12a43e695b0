// Stand-in for play-services-location's LocationSettingsResponse (an AAR): the answer to a location settings check.
package unnamed;

import com.google.android.gms.location.LocationSettingsResult;

public final class SettingsResult {
	private final LocationSettingsResult result;

	public SettingsResult(LocationSettingsResult result) {
		this.result = result;
	}

	public LocationSettingsResult getResult() {
		return result;
	}
}
