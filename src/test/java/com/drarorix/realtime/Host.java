/*
 * Plays the device's side under Robolectric. It feeds real files to the media and audio-record
 * shadows, answers screen-capture consent with a proxy projection backed by a proxy audio service,
 * and runs the services the app starts or stops. All state is static. micFed and micRead count
 * microphone bytes and are updated by the recorder's reads under the Host class lock. services
 * keeps the controllers of running services by class name from one runServices call to the next,
 * so a later stop can destroy them.
 */
package com.drarorix.realtime;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.IAudioService;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Bundle;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.util.DataSource;
import static org.robolectric.Shadows.shadowOf;
import unnamed.WaveHeader;

/** What the Android host does for the app under Robolectric, fed from real input. */
final class Host {
    /** Tells the media shadows about a file as the device's media stack would read it: a WAV's duration, or an error. */
    static void feedMedia(String path) {
        // Registrations are keyed by this DataSource, so they apply when the app opens the same
        // path.
        DataSource source = DataSource.toDataSource(path);
        File file = new File(path);
        // An unreadable file makes both player and retriever fail, the player with
        // FileNotFoundException.
        if (!file.canRead()) {
            ShadowMediaPlayer.addException(source, new FileNotFoundException(path));
            ShadowMediaMetadataRetriever.addException(source, new IllegalArgumentException("cannot read " + path));
            return;
        }
        WaveHeader header = new WaveHeader();
        try (InputStream in = new FileInputStream(file)) {
            header.readHeader(in);
        } catch (IOException e) {
            // A header that fails to parse gives a player that reports a malformed-media error at
            // offset 1, and a retriever that throws on setDataSource.
            ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo();
            broken.scheduleErrorAtOffset(1, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_MALFORMED);
            ShadowMediaPlayer.addMediaInfo(source, broken);
            ShadowMediaMetadataRetriever.addException(source, new RuntimeException("setDataSource failed: " + e.getMessage()));
            return;
        }
        // Byte rate from the header: 16000 Hz mono at 16 bits is 16000 * 1 * 16 / 8 = 32000 bytes
        // per second.
        int bytesPerSecond = header.getSampleRate() * header.getNumChannels() * header.getBitsPerSample() / 8;
        // Multiplying as a long before dividing keeps whole milliseconds without int overflow:
        // 64000 data bytes at 32000 bytes per second gives 2000 ms.
        int durationMs = (int) (header.getNumBytes() * 1000L / bytesPerSecond);
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
    }

    /** Bytes fed to the microphone, and bytes the app has read of them. */
    static int micFed, micRead;

    /** The microphone hears a PCM file (a WAV's samples, after its header); once they are all read it hears nothing. */
    static void feedMicrophone(String path) throws IOException {
        byte[] bytes = Files.readAllBytes(new File(path).toPath());
        // A file starting with RIFF is taken as a WAV, and readHeader's return value is used as
        // the offset where samples begin. Anything else is raw PCM, so a 32000-byte file feeds
        // 32000 bytes.
        if (new String(bytes, 0, Math.min(4, bytes.length), "US-ASCII").equals("RIFF")) {
            bytes = Arrays.copyOfRange(bytes, new WaveHeader().readHeader(new ByteArrayInputStream(bytes)), bytes.length);
        }
        byte[] samples = bytes;
        // Resetting both counters lets a later feed replace the previous one.
        micFed = samples.length;
        micRead = 0;
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // The position is read and advanced under the Host class lock.
                synchronized (Host.class) {
                    // Copies at most the requested size from the current position: a 4096-byte
                    // request with 1000 bytes left copies 1000. Once nothing is left, the read
                    // sleeps and returns 0.
                    int n = Math.min(sizeInBytes, samples.length - micRead);
                    if (n > 0) {
                        System.arraycopy(samples, micRead, audioData, offsetInBytes, n);
                        micRead += n;
                        return n;
                    }
                }
                try {
                    Thread.sleep(10); // A blocking read waits for sound that doesn't come.
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return 0;
            }
        });
    }

    /**
     * The user answers the screen-capture consent the activity asked for: on grant the system hands
     * back a projection token, which ends (telling its callbacks) when stopped.
     */
    static void answerConsent(Activity activity, boolean grant) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (!grant) {
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
            return;
        }
        // The result carries this Binder as the token. Attaching the proxy to it lets the token be
        // turned back into this projection.
        Binder token = new Binder();
        List<IMediaProjectionCallback> callbacks = new ArrayList<>();
        // The proxy implements only what playback capture calls. It keeps callbacks so stop can
        // notify them, always passes the validity and audio checks, and returns its type's zero
        // value for anything else.
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(Host.class.getClassLoader(),
                new Class<?>[] {IMediaProjection.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "asBinder":
                            return token;
                        case "registerCallback":
                        case "start":
                            // start also receives a callback, which is kept like a registered one.
                            callbacks.add((IMediaProjectionCallback) args[0]);
                            return null;
                        case "unregisterCallback":
                            callbacks.remove(args[0]);
                            return null;
                        case "stop":
                            // Iterates a copy because an onStop handler may unregister its
                            // callback and change the list.
                            for (IMediaProjectionCallback callback : new ArrayList<>(callbacks)) {
                                callback.onStop();
                            }
                            return null;
                        case "isValid":
                        case "canProjectAudio":
                            return true;
                        default:
                            return defaultOf(method.getReturnType());
                    }
                });
        token.attachInterface(projection, IMediaProjection.Stub.DESCRIPTOR);
        // The audio service is installed before the result is delivered, so it is in place when
        // the app reacts to the grant.
        serveAudioPolicies();
        Bundle extras = new Bundle();
        extras.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, token);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtras(extras));
    }

    /**
     * A proxy can't return null for a primitive return type, so boolean, int and long get their
     * zero value and every other type gets null.
     */
    private static Object defaultOf(Class<?> type) {
        if (type == boolean.class) {
            return false;
        } else if (type == int.class) {
            return 0;
        } else if (type == long.class) {
            return 0L;
        }
        return null;
    }

    /** The system's audio service accepts the audio policies that playback capture registers. */
    private static void serveAudioPolicies() {
        // registerAudioPolicy answers a distinct id on each call, policy1 then policy2, counted in
        // a one-element array that the lambda can change.
        int[] registered = {0};
        IAudioService service = (IAudioService) Proxy.newProxyInstance(Host.class.getClassLoader(),
                new Class<?>[] {IAudioService.class}, (proxy, method, args) ->
                        method.getName().equals("registerAudioPolicy") ? "policy" + ++registered[0] : defaultOf(method.getReturnType()));
        ShadowServiceManager.addBinderService(Context.AUDIO_SERVICE, IAudioService.class, service);
        // AudioManager caches its service in this static field; clearing it makes the next lookup
        // find the proxy instead of a service cached earlier.
        ReflectionHelpers.setStaticField(AudioManager.class, "sService", null);
    }

    /** The app's services that the host runs, by class name. */
    private static final Map<String, ServiceController<?>> services = new HashMap<>();

    /** Runs the services the app started and ends those it stopped, as the system does; tells what it did. */
    static List<String> runServices(Application app) {
        List<String> events = new ArrayList<>();
        Intent intent;
        // Each started-service intent is taken once. The service is built, created and given one
        // start command, and its controller is kept under its class name.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            events.add("service started " + Runner.describe(intent));
            try {
                // The class comes from the intent's component, so only intents with an explicit
                // component can be run.
                Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                services.put(type.getName(), Robolectric.buildService(type, intent).create().startCommand(0, 1));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // Stops are handled after starts, so a service started and stopped since the last call is
        // created and then destroyed within this call.
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<?> service = services.remove(intent.getComponent().getClassName());
            // A stop for a service Host never ran is still reported, marked not running.
            events.add("service stopped " + Runner.describe(intent) + (service == null ? " (not running)" : ""));
            if (service != null) {
                service.destroy();
            }
        }
        return events;
    }
}
