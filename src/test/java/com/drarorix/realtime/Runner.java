/*
 * Drives the app from a script under Robolectric. main puts the script path in a system property
 * and runs only the run test through JUnit, exiting 1 if it fails. run echoes each non-empty line,
 * hands it to host or to the Dart helper, and calls report after every line. report pumps the main
 * looper and then prints whatever changed. The fields holding the last value shown keep state from
 * one report to the next, so each change prints once.
 */
package com.drarorix.realtime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import com.vivo.vms.IdProvider;
import android.location.LocationManager;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowBuild;
import io.flutter.plugin.common.StandardMessageCodec;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The Dart side's part: starts the app under Robolectric, sends the calls of a file (one JSON
 * object a line) through the engine, and prints the replies, what the app sent to Dart, and what
 * the Android host saw.
 *
 * A line is {"channel": C, "method": M, "args": A} for a method call, {"channel": C, "hex": H}
 * or {"channel": C, "file": F} for a binary message, {"channel": C, "message": M} for a standard-codec
 * message, or {"host": ...} for a host event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class Runner {
    public static void main(String[] args) {
        // run reads the path from this property because JUnit builds the test class itself and
        // passes it no arguments. With no args[0], this throws before any test starts.
        System.setProperty("runner.calls", args[0]);
        // Request.method starts just the run test, so any other @Test added to this class is
        // skipped here.
        boolean ok = new JUnitCore().run(Request.method(Runner.class, "run")).wasSuccessful();
        System.exit(ok ? 0 : 1);
    }

    /**
     * Created in run after the AudioTrack listener is installed, so writes made during start-up
     * are counted; every step and report uses it.
     */
    private Dart dart;

    private Application app;

    /**
     * The focus request printed last. report compares by identity, so a new request object prints
     * even if its content matches the old one.
     */
    private ShadowAudioManager.AudioFocusRequest lastFocus;

    private android.media.AudioFocusRequest lastAbandoned;

    /**
     * The keep-screen-on state printed last. It starts false, so a first report prints only if the
     * flag is already on.
     */
    private boolean keepScreenOn;

    /**
     * Host.micRead as of the last print, so the recorder line appears only when that count moves.
     */
    private int micShown;

    /** Calls whose reply is not printed yet: a reply may come later, e.g. after a permission answer. */
    private final List<AtomicReference<Dart.Reply>> replies = new ArrayList<>();
    /** Bytes written to each AudioTrack, as Robolectric's shadow saw them, and the last line shown of each. */
    private final Map<AudioTrack, Integer> trackBytes = new LinkedHashMap<>();

    /**
     * Keyed by the same tracks as trackBytes. report replaces each entry every time it builds that
     * track's line.
     */
    private final Map<AudioTrack, String> trackShown = new HashMap<>();

    /**
     * The device added by the last plugged event. While it is still null, an unplug event does
     * nothing.
     */
    private AudioDeviceInfo headset;

    @Test
    public void run() throws IOException, JSONException {
        // The property is null unless main set it, so a plain test run passes this test without
        // doing anything.
        String calls = System.getProperty("runner.calls");
        if (calls == null) {
            return;
        }
        app = RuntimeEnvironment.getApplication();
        // Installed before Dart is created so that the first track's writes are counted. The map
        // is shared with report, which reads it under the same lock.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            synchronized (trackBytes) {
                // merge adds each write's length to the track's total, starting a new track at
                // that length. For example, writes of 3200 and 1600 bytes give 4800.
                trackBytes.merge(track, data.length, Integer::sum);
            }
        });
        dart = new Dart();
        // A report before the first line shows what the app did on start-up alone.
        report();
        for (String line : Files.readAllLines(Paths.get(calls))) {
            if (line.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            JSONObject step = new JSONObject(line);
            if (step.has("host")) {
                host(step);
            } else if (step.has("method")) {
                // The holder start returns may still be empty. Dart.await also receives
                // dart::asksPermissions, and the holder stays in replies, so report prints the
                // reply once it is filled.
                replies.add(dart.start(step.getString("channel"), step.getString("method"), toJava(step.opt("args"))));
                Dart.await(replies.get(replies.size() - 1), dart::asksPermissions);
            } else if (step.has("message")) {
                // toJava first turns whole numbers that fit into Integer, then the value is
                // encoded the way a standard-codec message from Dart would be.
                Dart.Reply reply = dart.send(step.getString("channel"), StandardMessageCodec.INSTANCE.encodeMessage(toJava(step.get("message"))), false);
                // The reply's value is decoded with the same codec. A channel that nobody handles
                // prints "no handler" instead.
                System.out.println("< " + (reply.implemented ? "reply " + Show.value(StandardMessageCodec.INSTANCE.decodeMessage((ByteBuffer) reply.value)) : "no handler"));
            } else {
                byte[] bytes = step.has("hex") ? hex(step.getString("hex")) : Files.readAllBytes(Paths.get(step.getString("file")));
                // flip after put moves the position back to 0 and sets the limit to the byte
                // count, so the handler reads exactly those bytes.
                ByteBuffer message = ByteBuffer.allocateDirect(bytes.length).put(bytes).flip();
                Dart.Reply reply = dart.send(step.getString("channel"), message, false);
                System.out.println("< " + (reply.implemented ? "reply" : "no handler"));
            }
            // A report after every line ties what it prints to the call that caused it.
            report();
        }
    }

    /** Applies a host event: what the device or the user does. */
    private void host(JSONObject step) throws IOException, JSONException {
        switch (step.getString("host")) {
            case "wait":
                // Keeps the main looper turning for "ms" milliseconds of wall-clock time, 100 if
                // absent, so work the app posts meanwhile still runs.
                long until = System.currentTimeMillis() + step.optLong("ms", 100);
                while (System.currentTimeMillis() < until) {
                    Dart.runMainLooper();
                }
                break;
            case "key":
                // downTime and eventTime are 0, with no repeat, no meta state and device 0. The
                // key code and scan code come from the line, and "down" false sends ACTION_UP.
                dart.controller.get().dispatchKeyEvent(new android.view.KeyEvent(0, 0,
                        step.optBoolean("down", true) ? android.view.KeyEvent.ACTION_DOWN : android.view.KeyEvent.ACTION_UP,
                        step.getInt("keyCode"), 0, 0, 0, step.getInt("scanCode")));
                break;
            case "sound":
                Host.feedMicrophone(step.getString("file"));
                break;
            case "consent":
                Host.answerConsent(dart.controller.get(), step.getBoolean("grant"));
                break;
            case "media":
                Host.feedMedia(step.getString("file"));
                break;
            case "focus":
                // This only sets how the next focus request will be answered; nothing is requested
                // here.
                shadowOf(app.getSystemService(AudioManager.class)).setNextFocusRequestResponse(
                        step.getBoolean("grant") ? AudioManager.AUDIOFOCUS_REQUEST_GRANTED : AudioManager.AUDIOFOCUS_REQUEST_FAILED);
                break;
            case "vivo":
                ShadowBuild.setManufacturer("vivo");
                Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
                break;
            case "permissions":
                // strings turns a missing "grant" or "deny" into an empty array. Both are applied
                // before dart.answerPermissions, so whatever that triggers sees the new state.
                shadowOf(app).grantPermissions(strings(step.optJSONArray("grant")));
                shadowOf(app).denyPermissions(strings(step.optJSONArray("deny")));
                dart.answerPermissions();
                break;
            case "location":
                shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(step.getBoolean("enabled"));
                break;
            case "install":
                // A minimal PackageInfo whose ApplicationInfo carries the same package name, which
                // is enough for the shadow package manager to list the package.
                android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
                info.packageName = step.getString("package");
                info.applicationInfo = new android.content.pm.ApplicationInfo();
                info.applicationInfo.packageName = info.packageName;
                shadowOf(app.getPackageManager()).installPackage(info);
                break;
            case "pcm": {
                // The file in chunks of "chunk" bytes, each led by a flag byte: 1 on the last (unless "last" is false).
                byte[] pcm = Files.readAllBytes(Paths.get(step.getString("file")));
                int size = step.optInt("chunk", 3200);
                int sent = 0;
                // With the default size of 3200 and an 8000-byte file, the chunks are 3200, 3200
                // and 1600 bytes, only the third flagged 1, and "3 chunks sent" is printed. An
                // empty file sends nothing and prints 0.
                for (int at = 0; at < pcm.length; at += size, sent++) {
                    int n = Math.min(size, pcm.length - at);
                    // With "last" false, even the final chunk carries flag 0.
                    boolean last = at + n == pcm.length && step.optBoolean("last", true);
                    // 1 + n bytes: the flag byte, then n bytes of the file starting at offset at.
                    ByteBuffer chunk = ByteBuffer.allocateDirect(1 + n).put((byte) (last ? 1 : 0)).put(pcm, at, n).flip();
                    dart.send(step.getString("channel"), chunk, false);
                }
                System.out.println("< " + sent + " chunks sent");
                break;
            }
            case "headset": {
                // A wired headset plugged in or out, as the system's audio devices report it.
                AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
                if (step.optBoolean("plugged", true)) {
                    headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build();
                    // Passing true makes the shadow notify registered device callbacks, which is
                    // how the app hears of the change.
                    shadowOf(audio).addOutputDevice(headset, true);
                } else if (headset != null) {
                    shadowOf(audio).removeOutputDevice(headset, true);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown host event: " + step);
        }
    }

    /** Prints what reached Dart and what the Android host saw since the last report. */
    private void report() {
        // Posted main-thread work runs first, so replies and messages it produces land in this
        // report.
        Dart.runMainLooper();
        // Only filled holders are printed and removed. Empty ones wait for a later report and keep
        // their order.
        for (Iterator<AtomicReference<Dart.Reply>> it = replies.iterator(); it.hasNext(); ) {
            Dart.Reply reply = it.next().get();
            if (reply != null) {
                System.out.println("< " + reply);
                it.remove();
            }
        }
        for (Dart.Message message : dart.takeReceived()) {
            System.out.println("dart <- " + message);
        }
        Intent intent;
        // Each getNextStartedActivity call takes one started intent off the shadow's queue, oldest
        // first, until none are left.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            System.out.println("host: activity started " + describe(intent));
        }
        for (String event : Host.runServices(app)) {
            System.out.println("host: " + event);
        }
        if (Host.micRead != micShown) {
            micShown = Host.micRead;
            System.out.println("host: recorder read " + Host.micRead + " of " + Host.micFed + " bytes fed");
        }
        ShadowAudioManager audio = shadowOf(app.getSystemService(AudioManager.class));
        if (audio.getLastAudioFocusRequest() != null && audio.getLastAudioFocusRequest() != lastFocus) {
            lastFocus = audio.getLastAudioFocusRequest();
            // The duration hint prints as its number, for example 1 for
            // AudioManager.AUDIOFOCUS_GAIN.
            System.out.println("host: audio focus requested, gain " + lastFocus.durationHint);
        }
        if (audio.getLastAbandonedAudioFocusRequest() != null && audio.getLastAbandonedAudioFocusRequest() != lastAbandoned) {
            lastAbandoned = audio.getLastAbandonedAudioFocusRequest();
            System.out.println("host: audio focus abandoned");
        }
        // The flag is read from the window's attributes at each report, so a set and clear between
        // two reports prints nothing.
        boolean screenOn = (dart.controller.get().getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
        if (screenOn != keepScreenOn) {
            keepScreenOn = screenOn;
            System.out.println("host: keep screen on " + screenOn);
        }
        synchronized (trackBytes) {
            // Tracks are numbered in the order they first received data, since trackBytes is a
            // LinkedHashMap.
            int n = 0;
            for (Map.Entry<AudioTrack, Integer> entry : trackBytes.entrySet()) {
                // The shadow's playback head counts the frames received since the track's last flush.
                AudioTrack track = entry.getKey();
                // The head position is in frames; times channels times 2 bytes per 16-bit sample
                // gives bytes. For example, 16000 mono frames are 32000 bytes.
                String line = "host: audio track " + ++n + ": " + entry.getValue() + " bytes written, "
                        + track.getPlaybackHeadPosition() * track.getChannelCount() * 2 + " since its last flush";
                // put returns the previous line, so a line prints only when it is new or changed,
                // and the map always keeps the latest.
                if (!line.equals(trackShown.put(track, line))) {
                    System.out.println(line);
                }
            }
        }
    }

    static String describe(Intent intent) {
        // toUri(0) gives the intent as one line, with its action, component and extras.
        return intent.toUri(0);
    }

    private static String[] strings(JSONArray array) throws JSONException {
        // A null array gives a zero-length result, so an absent key grants or denies nothing.
        String[] strings = new String[array == null ? 0 : array.length()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = array.getString(i);
        }
        return strings;
    }

    private static byte[] hex(String hex) {
        // Two hex digits make one byte, so "0aff" gives {10, -1}. An odd last digit is dropped,
        // and a non-hex digit throws NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** JSON to the values a Dart call carries: maps, lists, strings, ints (or longs), doubles, booleans, null. */
    static Object toJava(Object json) throws JSONException {
        // Both Java null and JSON null become null.
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            // The map keeps the order in which the JSON object hands out its keys.
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(toJava(((JSONArray) json).get(i)));
            }
            return list;
        }
        // A Long in int range becomes an Integer: 5 as a Long gives Integer 5, while 5000000000
        // stays a Long. Doubles, strings and booleans pass through unchanged.
        if (json instanceof Long && (Long) json == ((Long) json).intValue()) {
            return ((Long) json).intValue();
        }
        return json;
    }
}
