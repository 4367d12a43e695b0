/*
 * Tests a streaming PCM player. Method calls on the control channel start it, change its speed,
 * interrupt it and stop it, and flagged chunks on "tts_stream_data" feed it. A Robolectric
 * AudioTrack listener set in setUp, before Dart is created, totals each track's bytes. waitFor
 * pumps the main looper until those totals, or a track's head, reach the expected numbers. One
 * test instead checks the onHeadsetChanged calls the app sends back to Dart.
 */
package com.drarorix.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioTrack;
import io.flutter.plugin.common.MethodCall;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TtsStreamTest {
    private static final String CONTROL = "tts_stream_control";

    /** Bytes written to each AudioTrack, as Robolectric's shadow saw them. */
    private final Map<AudioTrack, Integer> written = new ConcurrentHashMap<>();

    private Dart dart;

    @Before
    public void setUp() {
        // merge sums write lengths per track, so two 3200-byte writes to one track total 6400.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> written.merge(track, data.length, Integer::sum));
        dart = new Dart();
    }

    /** One second of 16 kHz mono PCM: a 200 Hz tone. */
    private static byte[] oneSecond() {
        // 16000 samples of 2 bytes each give 32000 bytes, written little-endian. An amplitude of
        // 8000 keeps every sample well within the short range.
        ByteBuffer pcm = ByteBuffer.allocate(32000).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 16000; i++) {
            pcm.putShort((short) (8000 * Math.sin(2 * Math.PI * 200 * i / 16000)));
        }
        return pcm.array();
    }

    /** Sends the PCM in chunks of 3200 bytes, each led by the flag byte: 1 on the last if end. */
    private void send(byte[] pcm, boolean end) {
        // 32000 bytes make ten 3200-byte chunks; with end true, only the tenth carries flag 1.
        for (int at = 0; at < pcm.length; at += 3200) {
            int n = Math.min(3200, pcm.length - at);
            boolean last = end && at + n == pcm.length;
            ByteBuffer chunk = ByteBuffer.allocateDirect(1 + n).put((byte) (last ? 1 : 0)).put(pcm, at, n);
            // The cast keeps this compiling where flip returns Buffer rather than ByteBuffer.
            dart.send("tts_stream_data", (ByteBuffer) chunk.flip(), false);
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        // The condition is checked first, so one that already holds returns without pumping. After
        // ten seconds the final assert fails the test.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Dart.runMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    private int total() {
        return written.values().stream().mapToInt(Integer::intValue).sum();
    }

    private AudioTrack onlyTrack() {
        // This fails unless exactly one track received data, so the callers also check that no
        // second track was opened.
        assertEquals(1, written.size());
        return written.keySet().iterator().next();
    }

    @Test
    public void startWithDefaultsPlaysEveryChunkInFull() {
        // Null arguments take the defaults, which the asserts below show to be 16 kHz mono.
        assertEquals(null, dart.call(CONTROL, "start", null).value);
        send(oneSecond(), true);
        // Every one of the 32000 bytes reaching the track shows that nothing was dropped at the
        // default speed.
        waitFor(() -> total() == 32000);
        AudioTrack track = onlyTrack();
        assertEquals(16000, track.getSampleRate());
        assertEquals(1, track.getChannelCount());
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, track.getPlayState());
    }

    @Test
    public void setSpeedTwoPlaysAboutHalf() {
        dart.call(CONTROL, "start", Map.of("sampleRate", 16000, "channels", 1, "speed", 1.0));
        assertTrue(dart.call(CONTROL, "setSpeed", Map.of("speed", 2.0)).implemented);
        send(oneSecond(), true);
        // The stretcher's output for a whole stream is the input's length over the speed.
        waitFor(() -> total() == 16000);
    }

    @Test
    public void interruptDropsWhatTheTrackHolds() {
        dart.call(CONTROL, "start", null);
        // No chunk is flagged last, so the stream is still open when the interrupt arrives.
        send(oneSecond(), false);
        waitFor(() -> total() == 32000);
        AudioTrack track = onlyTrack();
        dart.call(CONTROL, "interrupt", null);
        // Robolectric's track plays nothing: its head counts what it holds since its last flush.
        assertEquals(0, track.getPlaybackHeadPosition());
        send(oneSecond(), true);
        // A fresh second is 32000 bytes of 16-bit mono audio, which is 16000 frames; the head
        // counts only what arrived after the flush.
        waitFor(() -> track.getPlaybackHeadPosition() == 16000);
    }

    @Test
    public void stopClosesTheTrack() {
        dart.call(CONTROL, "start", null);
        send(oneSecond(), true);
        waitFor(() -> total() == 32000);
        assertEquals(null, dart.call(CONTROL, "stop", null).value);
        // AudioTrack reports STATE_UNINITIALIZED once it has been released.
        assertEquals(AudioTrack.STATE_UNINITIALIZED, onlyTrack().getState());
    }

    @Test
    public void otherMethodsAreNotImplemented() {
        assertFalse(dart.call(CONTROL, "pause", null).implemented);
    }

    @Test
    public void headsetPluggedAndUnpluggedReachDartAsOneAndZero() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build();
        // Passing true notifies registered device callbacks, which is how the app learns of the
        // plug and unplug.
        shadowOf(audio).addOutputDevice(headset, true);
        shadowOf(audio).removeOutputDevice(headset, true);
        Dart.runMainLooper();
        // Each received message is reduced to its content. Both entries are expected to be
        // MethodCalls, plug first and unplug second.
        List<Object> sent = Arrays.asList(dart.takeReceived().stream().map(m -> m.content).toArray());
        assertEquals(2, sent.size());
        assertEquals("onHeadsetChanged", ((MethodCall) sent.get(0)).method);
        // The argument is the Integer 1 after the headset is added and 0 after it is removed.
        assertEquals(1, ((MethodCall) sent.get(0)).arguments);
        assertEquals(0, ((MethodCall) sent.get(1)).arguments);
    }
}
