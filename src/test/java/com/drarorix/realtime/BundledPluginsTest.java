/*
 * Robolectric tests for plugins registered on the app's engine: the audio_session configuration
 * channel and wakelock_plus's pigeon channels. The audio session test uses two Dart instances to
 * show that a stored configuration is shared across engines and announced to each of them. The
 * wakelock tests send pigeon messages as raw StandardMessageCodec bytes and check the window's
 * keep-screen-on flag.
 */
package com.drarorix.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AudioSessionPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMessageCodec;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BundledPluginsTest {
    private static final String AUDIO_SESSION = "com.ryanheise.audio_session";

    /**
     * Each pigeon channel name is this prefix followed by the method name.
     */
    private static final String WAKELOCK = "dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.";

    @Test
    public void setConfigurationIsStoredAndBroadcastToEveryEngine() {
        // configuration is static, so it is cleared first to keep earlier tests from affecting the
        // null check below.
        AudioSessionPlugin.configuration = null; // as in a fresh process
        Dart dart = new Dart();
        Dart other = new Dart();
        assertNull(dart.call(AUDIO_SESSION, "getConfiguration", Collections.emptyList()).value);
        Map<String, Object> configuration = Collections.singletonMap("androidWillPauseWhenDucked", true);
        assertNull(dart.call(AUDIO_SESSION, "setConfiguration", Collections.singletonList(configuration)).value);
        // Runs the looper so that posted notifications reach both engines before they are read.
        Dart.runMainLooper();
        for (Dart engine : Arrays.asList(dart, other)) {
            // Each engine's first received message is onConfigurationChanged, whose arguments wrap
            // the configuration in a one-element list.
            MethodCall changed = (MethodCall) engine.takeReceived().get(0).content;
            assertEquals("onConfigurationChanged", changed.method);
            assertEquals(Collections.singletonList(configuration), changed.arguments);
        }
        assertEquals(configuration, other.call(AUDIO_SESSION, "getConfiguration", Collections.emptyList()).value);
        // setActive has no handler on this channel, so the reply is not implemented.
        assertFalse(dart.call(AUDIO_SESSION, "setActive", Collections.singletonList(true)).implemented);
    }

    @Test
    public void toggleKeepsTheScreenOnAndIsEnabledReportsIt() {
        Dart dart = new Dart();
        // The pigeon message is the argument list, whose single argument is itself a list holding
        // true. A void success comes back as a list holding null.
        assertEquals(Collections.singletonList(null), wakelock(dart, "toggle", Collections.singletonList(Collections.singletonList(true))));
        assertTrue((dart.controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(Collections.singletonList(Collections.singletonList(true)), wakelock(dart, "isEnabled", null));
        wakelock(dart, "toggle", Collections.singletonList(Collections.singletonList(false)));
        assertEquals(0, dart.controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertEquals(Collections.singletonList(Collections.singletonList(false)), wakelock(dart, "isEnabled", null));
    }

    @Test
    public void wakelockWithoutActivityAnswersTheNoActivityError() {
        Dart dart = new Dart();
        // After detaching from the activity there is no window, so both calls reply with a list
        // whose first element is NoActivityException.
        dart.engine.detachFromActivity();
        List<?> reply = wakelock(dart, "toggle", Collections.singletonList(Collections.singletonList(true)));
        assertEquals("NoActivityException", reply.get(0));
        assertEquals("NoActivityException", wakelock(dart, "isEnabled", null).get(0));
    }

    /**
     * Sends raw codec bytes with no method envelope and decodes the reply as a plain message,
     * which is the form pigeon channels use.
     */
    private static List<?> wakelock(Dart dart, String method, Object message) {
        Dart.Reply reply = dart.send(WAKELOCK + method, StandardMessageCodec.INSTANCE.encodeMessage(message), false);
        return (List<?>) StandardMessageCodec.INSTANCE.decodeMessage((ByteBuffer) reply.value);
    }
}
