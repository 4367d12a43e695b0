/*
 * Records 16-bit PCM audio, either from other apps' playback through a MediaProjection or from the
 * microphone, and streams it as byte arrays to a Flutter EventChannel sink. For playback capture,
 * a projection must first be set with setMediaProjection. startCapture then builds an AudioRecord,
 * starts it, sets the volatile recording flag and launches a reader thread. That thread reads
 * chunks and posts copies to the main-thread handler, which hands each one to whatever sink is
 * current at that moment. stopRecording clears the flag, stops and releases the recorder and waits
 * briefly for the thread; release also stops the projection and drops the sink.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel;
import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nAudioCaptureController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AudioCaptureController.kt\ncom/trans/realtime/audio_capture/AudioCaptureController\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,134:1\n1#2:135\n*E\n")
public final class AudioCaptureController {

    /**
     * Required when captureMode is 1; set to null by the projection's onStop callback, so
     * hasProjection turns false once the system ends the projection.
     */
    @Nullable
    public MediaProjection projection;

    /**
     * Created by startCapture, read by the capture thread, and stopped, released and set to null
     * by stopRecording.
     */
    @Nullable
    public AudioRecord audioRecord;

    /**
     * When null, chunks that are read are dropped rather than queued.
     */
    @Nullable
    public EventChannel.EventSink sink;

    @Nullable
    public Thread captureThread;
    /**
     * Written on the caller's thread and polled by the capture thread; volatile makes the false
     * set by stopRecording visible to the loop.
     */
    public volatile boolean recording;

    @NotNull
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A null argument clears the projection without registering a callback; a non-null one gets
     * its onStop callback, run on the main looper, before it is stored.
     */
    public final void setMediaProjection(@Nullable MediaProjection mediaProjection) {
        if (mediaProjection != null) {
            mediaProjection.registerCallback(new MediaProjection.Callback() {
                @Override
                public void onStop() {
                    AudioCaptureController.this.projection = null;
                }
            }, this.mainHandler);
        }
        this.projection = mediaProjection;
    }

    @Nullable
    public final EventChannel.EventSink getSink() {
        return this.sink;
    }

    public final void setSink(@Nullable EventChannel.EventSink sink) {
        this.sink = sink;
    }

    public final boolean isRecording() {
        return this.recording;
    }

    public final boolean hasProjection() {
        return this.projection != null;
    }

    // Applies the default arguments selected by the bits of the mask.
    public static Object startCapture$default(AudioCaptureController audioCaptureController, int sampleRate, int channelCount, int captureMode, int mask, Object marker) {
        // Each bit replaces one argument; for example, mask 5 (bits 1 and 4) gives sampleRate
        // 16000 and captureMode 1 and keeps the passed channelCount.
        if ((mask & 1) != 0) {
            sampleRate = 16000;
        }
        if ((mask & 2) != 0) {
            channelCount = 1;
        }
        if ((mask & 4) != 0) {
            captureMode = 1;
        }
        return audioCaptureController.startCapture(sampleRate, channelCount, captureMode);
    }

    // captureMode 1 records the playback of other apps through the media projection, any other value records the microphone.
    @NotNull
    public final Object startCapture(int sampleRate, int channelCount, int captureMode) {
        // Returns Unit on success, or a failure object wrapping the exception; the checks run in
        // order: API level, then an active recording, then a missing projection.
        if (captureMode == 1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return (ResultKt.createFailure(new Exception("内录需要 Android 10 (API 29) 及以上")));
        }
        if (this.recording) {
            return (ResultKt.createFailure(new Exception("录音已在进行中")));
        }
        if (captureMode == 1 && this.projection == null) {
            return (ResultKt.createFailure(new Exception("尚未获得录屏授权")));
        }
        try {
            // Any channelCount other than 1, such as 2 or 0, selects stereo.
            int channelMask = channelCount == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
            int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
            // Three times the minimum gives the reader slack; each read asks for this many bytes,
            // so chunks are at most this size.
            int bufferSize = minBufferSize * 3;
            if (captureMode == 1) {
                PlaybackCaptureSupport.prepare();
                MediaProjection mediaProjection = this.projection;
                // The onStop callback can null the projection after the check above; the throw
                // would then be caught below and returned as a failure.
                Intrinsics.checkNotNull(mediaProjection);
                // Other playback than media, games and unknown usage is not captured.
                AudioPlaybackCaptureConfiguration build = PlaybackCaptureConfigs.newBuilder(mediaProjection).addMatchingUsage(AudioAttributes.USAGE_MEDIA).addMatchingUsage(AudioAttributes.USAGE_GAME).addMatchingUsage(AudioAttributes.USAGE_UNKNOWN).build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                // No audio source is set here; the playback capture configuration supplies the
                // audio.
                this.audioRecord = new AudioRecord.Builder().setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(sampleRate).setChannelMask(channelMask).build()).setBufferSizeInBytes(bufferSize).setAudioPlaybackCaptureConfig(build).build();
            } else {
                this.audioRecord = new AudioRecord.Builder().setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(sampleRate).setChannelMask(channelMask).build()).setAudioSource(MediaRecorder.AudioSource.MIC).setBufferSizeInBytes(bufferSize).build();
            }
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord != null) {
                audioRecord.startRecording();
            }
            // Set after startRecording and before the thread starts, so the loop does not exit on
            // its first check.
            this.recording = true;
            startThread(bufferSize);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            return (ResultKt.createFailure(th));
        }
    }

    /**
     * The thread is stored so that stopRecording can join it.
     */
    public final void startThread(final int bufferSize) {
        final AudioCaptureController controller = this;
        Thread thread = new Thread(new Runnable() {
            @Override
            public final void run() {
                AudioCaptureController.startThread$lambda$4(bufferSize, controller);
            }
        });
        thread.start();
        this.captureThread = thread;
    }

    // Reads audio while recording and hands every chunk to the sink on the main thread.
    public static final void startThread$lambda$4(int bufferSize, final AudioCaptureController controller) {
        // The buffer is reused for every read, so each chunk is copied before it is posted.
        final byte[] buffer = new byte[bufferSize];
        while (controller.recording) {
            AudioRecord audioRecord = controller.audioRecord;
            if (audioRecord == null) {
                return;
            }
            final int read = audioRecord.read(buffer, 0, bufferSize);
            // Zero or negative results, meaning no data or an error code, are skipped and the loop
            // reads again.
            if (read > 0) {
                final byte[] copyOf = Arrays.copyOf(buffer, read);
                Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
                controller.mainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        AudioCaptureController.startThread$lambda$4$lambda$3$lambda$1(controller, copyOf);
                    }
                });
            }
        }
    }

    public static final void startThread$lambda$4$lambda$3$lambda$1(AudioCaptureController controller, byte[] data) {
        // The sink is read when the post runs, so chunks posted before setSink(null) are dropped.
        EventChannel.EventSink currentSink = controller.sink;
        if (currentSink != null) {
            currentSink.success(data);
        }
    }

    public final void stopRecording() {
        try {
            // Cleared first so the reader loop exits; the recorder is then stopped and released,
            // and the join waits at most one second.
            this.recording = false;
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord != null) {
                audioRecord.stop();
            }
            AudioRecord audioRecord2 = this.audioRecord;
            if (audioRecord2 != null) {
                audioRecord2.release();
            }
            this.audioRecord = null;
            Thread thread2 = this.captureThread;
            if (thread2 != null) {
                thread2.join(1000L);
            }
            this.captureThread = null;
        } catch (Throwable th) {
            // Checked exceptions, such as an interruption during the join, escape undeclared.
            throw rethrow(th);
        }
    }

    public final void release() {
        stopRecording();
        MediaProjection mediaProjection = this.projection;
        if (mediaProjection != null) {
            // Stopping the projection also fires its onStop callback, which nulls the field as
            // well.
            mediaProjection.stop();
        }
        this.projection = null;
        this.sink = null;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
