/*
 * Client for checking location settings, bound to LocationApi.API with no options and default
 * settings, and built from either a Context or an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.LocationSettingsRequest;

import org.jetbrains.annotations.NotNull;

public class LocationSettingsClient extends GoogleApi<Api.ApiOptions.NoOptions> {

    public static final int DEFAULT_CODE = 0;

    public LocationSettingsClient(@NotNull Context context) {
        super(context, LocationApi.API, Api.ApiOptions.NO_OPTIONS,
                GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public LocationSettingsClient(@NotNull Activity activity) {
        super(activity, LocationApi.API, Api.ApiOptions.NO_OPTIONS,
                GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @NotNull
    public Task<SettingsResult> checkLocationSettings(@NotNull LocationSettingsRequest request) {
        // Wraps the request in a CheckSettingsCall and submits it through doRead with method key
        // 2426, returning a Task that carries the SettingsResult.
        return doRead(ApiCall.builder().run(new CheckSettingsCall(request)).setMethodKey(2426).build());
    }
}
