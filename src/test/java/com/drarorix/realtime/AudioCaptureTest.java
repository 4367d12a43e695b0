/*
 * Robolectric tests for the audio capture channel and its event stream, fed from temporary files
 * through Host. Each test subscribes to the stream and starts recording with a sample rate,
 * channel count and mode. It then runs the main looper until Host reports every fed byte read, and
 * sums the bytes of the messages Dart received. Mode 2 starts recording at once. Mode 1 first
 * waits for screen-capture consent and runs a foreground service.
 */
package com.drarorix.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AudioCaptureTest {
    private static final String CHANNEL = "com.qdstar.realtime/audio_capture";

    private static final String STREAM = "com.qdstar.realtime/audio_stream";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    private final Dart dart = new Dart();

    /**
     * Builds the argument map that startRecording reads, with boxed integers for rate, channel
     * count and mode.
     */
    private static Map<String, Object> args(int sampleRate, int channelCount, int mode) {
        Map<String, Object> args = new HashMap<>();
        args.put("sampleRate", sampleRate);
        args.put("channelCount", channelCount);
        args.put("mode", mode);
        return args;
    }

    /**
     * A fresh temporary file per call keeps tests apart. Its zero bytes don't start with RIFF, so
     * Host feeds the whole file as samples.
     */
    private void feed(int bytes) throws IOException {
        File pcm = folder.newFile();
        Files.write(pcm.toPath(), new byte[bytes]);
        Host.feedMicrophone(pcm.getPath());
    }

    /** Runs the app until the recorder has read all that was fed; returns the bytes Dart got. */
    private int streamed() {
        // The recorder reads on another thread, so the loop alternates running the looper with
        // checking Host's counters, giving up after five seconds.
        long deadline = System.currentTimeMillis() + 5000;
        while (Host.micRead < Host.micFed && System.currentTimeMillis() < deadline) {
            Dart.runMainLooper();
        }
        // One more pass delivers chunks posted after the last read.
        Dart.runMainLooper();
        int bytes = 0;
        // takeReceived empties the list, so each call counts only messages received since the
        // previous one.
        for (Dart.Message message : dart.takeReceived()) {
            bytes += ((byte[]) message.content).length;
        }
        return bytes;
    }

    @Test
    public void microphoneStreamsEveryByteReadUntilStopped() throws IOException {
        feed(32000);
        dart.call(STREAM, "listen", null);
        // Mode 2 at 16000 Hz mono answers started right away, and all 32000 fed bytes reach Dart.
        assertEquals("started", dart.call(CHANNEL, "startRecording", args(16000, 1, 2)).value);
        assertEquals(32000, streamed());
        assertEquals(true, dart.call(CHANNEL, "isRecording", null).value);
        // A second start while one recording is active fails with START_FAILED.
        assertEquals("START_FAILED", dart.call(CHANNEL, "startRecording", args(16000, 1, 2)).error.code);
        dart.call(CHANNEL, "stopRecording", null);
        assertEquals(false, dart.call(CHANNEL, "isRecording", null).value);
    }

    @Test
    public void chunksAreDroppedAfterTheListenerCancels() throws IOException {
        feed(16000);
        dart.call(STREAM, "listen", null);
        // Once the listener has cancelled, the 16000 fed bytes still get read, but none of them
        // reach Dart.
        dart.call(STREAM, "cancel", null);
        dart.call(CHANNEL, "startRecording", args(16000, 2, 2));
        assertEquals(0, streamed());
        dart.call(CHANNEL, "stopRecording", null);
    }

    @Test
    public void badRateOrChannelCountIsInvalid() {
        // An unsupported rate and a count of three channels are both rejected, and isRecording
        // stays false afterwards.
        assertEquals("INVALID_PARAM", dart.call(CHANNEL, "startRecording", args(12345, 1, 2)).error.code);
        assertEquals("INVALID_PARAM", dart.call(CHANNEL, "startRecording", args(16000, 3, 2)).error.code);
        assertEquals(false, dart.call(CHANNEL, "isRecording", null).value);
    }

    @Test
    public void playbackCaptureStartsThroughTheForegroundServiceOnConsent() throws IOException {
        feed(8000);
        dart.call(STREAM, "listen", null);
        assertEquals(false, dart.call(CHANNEL, "hasProjection", null).value);
        // start returns before the reply because mode 1 waits on consent. The looper pass lets the
        // activity make its request before Host answers it.
        AtomicReference<Dart.Reply> reply = dart.start(CHANNEL, "startRecording", args(16000, 1, 1));
        Dart.runMainLooper();
        Host.answerConsent(dart.controller.get(), true);
        // Granting consent makes the app start its foreground service, which runServices creates
        // and starts. Only after that does the pending call answer started.
        List<String> services = Host.runServices(app);
        assertTrue(services.get(0).contains("AudioForegroundService"));
        Dart.runMainLooper();
        assertEquals("started", reply.get().value);
        assertEquals(8000, streamed());
        assertEquals(true, dart.call(CHANNEL, "hasProjection", null).value);
        dart.call(CHANNEL, "stopRecording", null);
        // Stopping the recording also stops the service, and runServices reports that stop first.
        assertTrue(Host.runServices(app).get(0).startsWith("service stopped"));
    }

    @Test
    public void refusedConsentIsPermissionDenied() {
        // Refusing consent ends the pending call with PERMISSION_DENIED and leaves no projection
        // held.
        AtomicReference<Dart.Reply> reply = dart.start(CHANNEL, "startRecording", args(16000, 1, 1));
        Dart.runMainLooper();
        Host.answerConsent(dart.controller.get(), false);
        Dart.runMainLooper();
        assertEquals("PERMISSION_DENIED", reply.get().error.code);
        assertEquals(false, dart.call(CHANNEL, "hasProjection", null).value);
    }
}
