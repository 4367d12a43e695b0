/*
 * Checks location settings by wrapping the client and request in a LocationSettingsTask, enqueuing
 * it on that client and handing back the resulting PendingResult.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsResolver implements LocationSettingsApi {
  @Override
  public final PendingResult<LocationSettingsResult> checkLocationSettings(com.google.android.gms.common.api.GoogleApiClient apiClient, LocationSettingsRequest request) {
    return apiClient.enqueue(new LocationSettingsTask(this, apiClient, request, null));
  }
}
