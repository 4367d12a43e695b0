/*
 * Robolectric tests that drive the app's channels through Dart, which sets up MainActivity and
 * sends encoded calls to its engine. One test checks that the realtime channel answers getDeviceId
 * with AppApplication's id and reports unknown methods as not implemented. The other checks that
 * flutter/keyboard reports held keys and turns a throwing provider into an error reply.
 */
package com.drarorix.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import unnamed.KeyboardStateHandler;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppTest {
    @Test
    public void getDeviceIdIsAnsweredWithTheApplicationsId() {
        Dart dart = new Dart();
        Dart.Reply reply = dart.call("com.drarorix/realtime", "getDeviceId", null);
        assertNotNull(AppApplication.Companion.getDeviceId());
        assertEquals(AppApplication.Companion.getDeviceId(), reply.value);
        assertFalse(dart.call("com.drarorix/realtime", "noSuchMethod", null).implemented);
    }

    @Test
    public void getKeyboardStateAnswersTheKeysHeldDown() {
        Dart dart = new Dart();
        assertEquals(Collections.emptyMap(), dart.call("flutter/keyboard", "getKeyboardState", null).value);
        // The last constructor argument is scan code 30, so the expected state maps 30 to
        // KEYCODE_A, both as longs.
        dart.controller.get().dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, 0, 0, 30));
        Map<?, ?> state = (Map<?, ?>) dart.call("flutter/keyboard", "getKeyboardState", null).value;
        assertEquals(Collections.singletonMap(30L, (long) KeyEvent.KEYCODE_A), state);
        // Replacing the provider makes the next query throw, and the handler must answer with an
        // error whose code is error.
        new KeyboardStateHandler(dart.engine.getDartExecutor()).setProvider(() -> {
            throw new IllegalStateException("no keyboard");
        });
        assertEquals("error", dart.call("flutter/keyboard", "getKeyboardState", null).error.code);
        // No FlutterEngine log entries are expected, which the message reads as the call having
        // been answered once.
        assertTrue("answered once", ShadowLog.getLogsForTag("FlutterEngine").isEmpty());
    }
}
