/*
 * Drives the permission handler through its method channel by way of the `Dart` test harness and
 * checks the values sent back. The test changes what the system reports through Robolectric
 * shadows (grants, denials, rationale flags, the location setting), then repeats the same call and
 * expects the reply to change with it. `requestPermissions` is started without waiting, and its
 * reply stays empty until the harness sees the request and answers it. Each test builds its own
 * `Dart`, so no channel state carries over between tests.
 */
package com.drarorix.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PermissionsTest {
    private static final String CHANNEL = "flutter.baseflow.com/permissions/methods";
    /**
     * Permission numbers sent as the call argument. Each name tells which permission the number
     * selects.
     */
    private static final int LOCATION = 3;
    private static final int MICROPHONE = 7;
    private static final int NOTIFICATION = 17;

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void checkPermissionStatusFollowsTheGrant() {
        Dart dart = new Dart();
        // Status 0 before the grant and 1 after it. The status is read fresh on each call, not
        // cached.
        assertEquals(0, dart.call(CHANNEL, "checkPermissionStatus", MICROPHONE).value);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertEquals(1, dart.call(CHANNEL, "checkPermissionStatus", MICROPHONE).value);
    }

    @Test
    public void requestPermissionsAnswersEachStatusOnceTheSystemAnswers() {
        Dart dart = new Dart();
        // Starts the request without blocking, because the reply arrives only after the system's
        // permission dialog is answered.
        AtomicReference<Dart.Reply> reply = dart.start(CHANNEL, "requestPermissions", Arrays.asList(MICROPHONE, NOTIFICATION));
        Dart.await(reply, dart::asksPermissions);
        // Nothing is sent back while the system request is still pending.
        assertNull(reply.get());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Delivers the system result after the shadow grant and denial, so the statuses come from
        // those states.
        dart.answerPermissions();
        Map<Integer, Integer> expected = new LinkedHashMap<>();
        expected.put(MICROPHONE, 1);
        expected.put(NOTIFICATION, 0);
        // Each requested permission gets its own status in one map. Map equality ignores order, so
        // the LinkedHashMap is for readability only.
        assertEquals(expected, reply.get().value);
    }

    @Test
    public void shouldShowRequestPermissionRationaleAsksTheActivity() {
        Dart dart = new Dart();
        assertEquals(false, dart.call(CHANNEL, "shouldShowRequestPermissionRationale", MICROPHONE).value);
        // The rationale flag is read from the shadow package manager through the activity on every
        // call.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        assertEquals(true, dart.call(CHANNEL, "shouldShowRequestPermissionRationale", MICROPHONE).value);
    }

    @Test
    public void callsThatNeedTheActivityFailWithoutOne() {
        Dart dart = new Dart();
        // Without an attached activity, both calls below have nothing to ask.
        dart.engine.detachFromActivity();
        // Requests fail with the NO_ACTIVITY error code rather than an empty result.
        assertEquals("NO_ACTIVITY", dart.call(CHANNEL, "requestPermissions", Arrays.asList(MICROPHONE)).error.code);
        assertEquals("NO_ACTIVITY", dart.call(CHANNEL, "shouldShowRequestPermissionRationale", MICROPHONE).error.code);
    }

    @Test
    public void checkServiceStatusFollowsTheLocationSetting() {
        Dart dart = new Dart();
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(false);
        // Location service status follows the shadow setting: 0 when off, 1 when on.
        assertEquals(0, dart.call(CHANNEL, "checkServiceStatus", LOCATION).value);
        shadowOf(locationManager).setLocationEnabled(true);
        assertEquals(1, dart.call(CHANNEL, "checkServiceStatus", LOCATION).value);
        // The microphone has no service toggle, and its status is the 2 asserted here.
        assertEquals(2, dart.call(CHANNEL, "checkServiceStatus", MICROPHONE).value);
    }

    @Test
    public void openAppSettingsStartsThisAppsSettingsScreen() {
        Dart dart = new Dart();
        assertEquals(true, dart.call(CHANNEL, "openAppSettings", null).value);
        // The started intent opens the app details screen with a `package:` URI for this app.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
        // An unknown method is answered as not implemented, not as an error.
        assertFalse(dart.call(CHANNEL, "noSuchMethod", null).implemented);
    }
}
