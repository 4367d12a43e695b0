/*
 * Calls the plugin's own channel methods through the `Dart` harness and checks each reply, and any
 * messages the plugin sends back to Dart. The `call` helper turns alternating keys and values into
 * an argument map. The `wav` helper writes a silent 16 kHz mono file of a given length and passes
 * its path to `Host.feedMedia` before playback or duration tests use it. Asynchronous work is
 * finished by running the main looper for a fixed amount of wall-clock time. Statics such as the
 * OAID value and the provider resolver are reset by the tests that depend on them, so earlier
 * tests cannot leak state into later ones.
 */
package com.drarorix.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import com.vivo.vms.IdProvider;
import io.flutter.plugin.common.MethodCall;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import unnamed.AppIdProvider;
import unnamed.OaidHelper;
import unnamed.WaveHeader;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RealtimePluginTest {
    private static final String CHANNEL = "com.drarorix/realtime";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    private Dart.Reply call(Dart dart, String method, Object... keyValues) {
        // Keys sit at even indexes and values at odd ones. An odd number of arguments makes the
        // last key's value lookup go past the array end.
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            args.put((String) keyValues[i], keyValues[i + 1]);
        }
        return dart.call(CHANNEL, method, args);
    }

    private String wav(int millis) throws IOException {
        File file = folder.newFile(millis + ".wav");
        // 16000 Hz gives 16 samples per millisecond at 2 bytes each for 16-bit mono, so 700 ms is
        // 22400 bytes.
        int bytes = 16 * millis * 2;
        try (FileOutputStream out = new FileOutputStream(file)) {
            new WaveHeader(WaveHeader.FORMAT_PCM, (short) 1, 16000, (short) 16, bytes).writeHeader(out);
            out.write(new byte[bytes]);
        }
        Host.feedMedia(file.getPath());
        return file.getPath();
    }

    private static void waitFor(Dart dart, long millis) {
        // Spins on wall-clock time, running main-looper work until the deadline, because the
        // awaited work has no completion signal.
        long until = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < until) {
            Dart.runMainLooper();
        }
    }

    @Test
    public void initAppRegistersPushAndSendsTheClientIdToDart() {
        Dart dart = new Dart();
        // No client id exists before `initApp`.
        assertNull(call(dart, "getPushClientId").value);
        assertTrue(call(dart, "initApp").implemented);
        waitFor(dart, 300);
        List<Dart.Message> received = dart.takeReceived();
        // Exactly one message reaches Dart, the token update. Its arguments must equal the id that
        // `getPushClientId` then returns.
        assertEquals(1, received.size());
        MethodCall pushed = (MethodCall) received.get(0).content;
        assertEquals("onPushTokenUpdated", pushed.method);
        assertEquals(pushed.arguments, call(dart, "getPushClientId").value);

        // Calling `initPush` again sends the same id, not a new one.
        call(dart, "initPush");
        waitFor(dart, 300);
        assertEquals(pushed.arguments, ((MethodCall) dart.takeReceived().get(0).content).arguments);
    }

    @Test
    public void oaidIsNullBeforeInitThenTheDevicesId() {
        Dart dart = new Dart();
        // Clears the static id so a value from an earlier test cannot make the first `getOaid`
        // non-null.
        OaidHelper.oaid = null;
        assertNull(call(dart, "getOaid").value);
        call(dart, "initOaid", "cert", "app-cert");
        waitFor(dart, 300);
        assertNotNull(call(dart, "getOaid").value);
    }

    @Test
    public void oaidOnVivoComesFromItsContentProvider() {
        // With this manufacturer set, the id is read from the content provider registered under
        // that authority.
        ShadowBuild.setManufacturer("vivo");
        IdProvider provider = Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
        // Resets the resolver statics before and after, so this test and the next start
        // uninitialised.
        AppIdProvider.resolver = null;
        AppIdProvider.initialized = false;
        Dart dart = new Dart();
        call(dart, "initOaid", "cert", "app-cert");
        waitFor(dart, 300);
        android.database.Cursor row = provider.query(android.net.Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null, null, null, null);
        row.moveToFirst();
        // The id Dart gets must be the first column of the provider's row.
        assertEquals(row.getString(0), call(dart, "getOaid").value);
        AppIdProvider.resolver = null;
        AppIdProvider.initialized = false;
    }

    @Test
    public void getChannelReadsTheManifest() {
        assertEquals("official", call(new Dart(), "getChannel").value);
    }

    @Test
    public void installApkStartsTheInstallerWithAGrantedContentUri() throws IOException {
        File apk = folder.newFile("app.apk");
        // Starts the file with the ZIP signature bytes, so its first byte can be read back through
        // the content URI.
        Files.write(apk.toPath(), new byte[] {'P', 'K', 3, 4});
        call(new Dart(), "installApk", "file", apk.getPath());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("content", intent.getData().getScheme());
        // Without the read grant the installer could not open the content URI.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = app.getContentResolver().openInputStream(intent.getData())) {
            assertEquals('P', in.read());
        }
    }

    @Test
    public void desDecryptWithRightAndWrongPassword() {
        Dart dart = new Dart();
        // The ciphertext is expected to decrypt to the asserted text only with the right password.
        // A wrong password or a string that is not base64 gives an error reply, not a wrong value.
        assertEquals("hello realtime", call(dart, "desDecrypt", "data", "8TcU2HOJwEDHdVJ4D70v5E==", "password", "secret12").value);
        assertNotNull(call(dart, "desDecrypt", "data", "8TcU2HOJwEDHdVJ4D70v5E==", "password", "wrongpass").error);
        assertNotNull(call(dart, "desDecrypt", "data", "not base64!", "password", "secret12").error);
    }

    @Test
    public void playTtsPlaysWithTransientFocusAndRepliesTrue() throws IOException {
        Dart dart = new Dart();
        long start = android.os.SystemClock.uptimeMillis();
        assertEquals(true, call(dart, "playTts", "filePath", wav(700)).value);
        // The reply comes only after playback ends, so at least the file's 700 ms of uptime has
        // passed.
        assertTrue(android.os.SystemClock.uptimeMillis() - start >= 700);
        waitFor(dart, 300);
        // No FlutterEngine log entries, which the test takes to mean the result was answered once.
        assertTrue("answered once", ShadowLog.getLogsForTag("FlutterEngine").isEmpty());
        ShadowAudioManager audio = shadowOf(app.getSystemService(AudioManager.class));
        // Focus is requested as transient and abandoned when playback ends.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, audio.getLastAudioFocusRequest().durationHint);
        assertNotNull(audio.getLastAbandonedAudioFocusRequest());
    }

    @Test
    public void playTtsErrors() throws IOException {
        Dart dart = new Dart();
        File broken = folder.newFile("broken.wav");
        Host.feedMedia(broken.getPath());
        // An empty file is answered with false, not an error.
        assertEquals(false, call(dart, "playTts", "filePath", broken.getPath()).value);
        String missing = new File(folder.getRoot(), "missing.wav").getPath();
        Host.feedMedia(missing);
        // A file that does not exist is reported with the PLAY_ERROR code.
        assertEquals("PLAY_ERROR", call(dart, "playTts", "filePath", missing).error.code);
        // The next focus request is refused, so even a valid file fails with FOCUS_FAIL.
        shadowOf(app.getSystemService(AudioManager.class)).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        assertEquals("FOCUS_FAIL", call(dart, "playTts", "filePath", wav(100)).error.code);
    }

    @Test
    public void getAudioDurationReadsTheFile() throws IOException {
        Dart dart = new Dart();
        // The duration comes from the file's data size: 1250 ms of 16-bit mono at 16 kHz.
        assertEquals(1250, call(dart, "getAudioDuration", "filePath", wav(1250)).value);
        // A missing filePath argument is rejected with INVALID_ARGUMENT before any file is read.
        assertEquals("INVALID_ARGUMENT", call(dart, "getAudioDuration").error.code);
        String missing = new File(folder.getRoot(), "missing.wav").getPath();
        Host.feedMedia(missing);
        assertEquals("AUDIO_DURATION_ERROR", call(dart, "getAudioDuration", "filePath", missing).error.code);
        assertFalse(dart.call(CHANNEL, "noSuchMethod", Collections.emptyMap()).implemented);
    }
}
