package unnamed;

import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel;
import java.util.Arrays;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nAudioCaptureController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AudioCaptureController.kt\ncom/trans/realtime/audio_capture/AudioCaptureController\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,134:1\n1#2:135\n*E\n")
public final class AudioCaptureController {

    @Nullable
    public MediaProjection projection;

    @Nullable
    public AudioRecord audioRecord;

    @Nullable
    public EventChannel.EventSink sink;

    @Nullable
    public Thread captureThread;
    public volatile boolean recording;

    @NotNull
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void setMediaProjection(@Nullable MediaProjection mediaProjection) {
        if (mediaProjection != null) {
            mediaProjection.registerCallback(new MediaProjection.Callback() {
                @Override
                public void onStop() {
                    // The system ended the projection, so hasProjection turns false and mode 1
                    // refuses to start.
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
        Object constructor_impl;
        // Playback capture (AudioPlaybackCaptureConfiguration) exists only from API 29, so mode 1
        // fails early on older releases without touching any state.
        if (captureMode == 1 && Build.VERSION.SDK_INT < 29) {
            Result.Companion companion0 = Result.Companion;
            return (ResultKt.createFailure(new Exception("内录需要 Android 10 (API 29) 及以上")));
        }
        // A second start while recording returns a failure instead of replacing the running
        // AudioRecord and thread.
        if (this.recording) {
            Result.Companion companion = Result.Companion;
            return (ResultKt.createFailure(new Exception("录音已在进行中")));
        }
        if ((captureMode == 1 ? 1 : 0) != 0 && this.projection == null) {
            Result.Companion companion2 = Result.Companion;
            return (ResultKt.createFailure(new Exception("尚未获得录屏授权")));
        }
        // Any throwable from building or starting the recorder comes back as a failed result, so
        // callers never see an exception from here.
        try {
            Result.Companion companion3 = Result.Companion;
            // 16 and 12 are AudioFormat.CHANNEL_IN_MONO and CHANNEL_IN_STEREO; encoding 2 is
            // ENCODING_PCM_16BIT.
            int channelMask = channelCount == 1 ? 16 : 12;
            int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelMask, 2);
            // Triple the minimum gives headroom between reads, e.g. a 1280-byte minimum gives 3840
            // bytes, 120 ms of 16 kHz 16-bit mono.
            int bufferSize = minBufferSize * 3;
            if (captureMode == 1) {
                PlaybackCaptureSupport.prepare();
                MediaProjection mediaProjection = this.projection;
                Intrinsics.checkNotNull(mediaProjection);
                // Usages 1, 14 and 0 are USAGE_MEDIA, USAGE_GAME and USAGE_UNKNOWN; other playback
                // is not captured.
                AudioPlaybackCaptureConfiguration build = PlaybackCaptureConfigs.newBuilder(mediaProjection).addMatchingUsage(1).addMatchingUsage(14).addMatchingUsage(0).build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                this.audioRecord = new AudioRecord.Builder().setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(sampleRate).setChannelMask(channelCount == 1 ? 16 : 12).build()).setBufferSizeInBytes(bufferSize).setAudioPlaybackCaptureConfig(build).build();
            } else {
                // Audio source 1 is MediaRecorder.AudioSource.MIC.
                this.audioRecord = new AudioRecord.Builder().setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(sampleRate).setChannelMask(channelCount == 1 ? 16 : 12).build()).setAudioSource(1).setBufferSizeInBytes(bufferSize).build();
            }
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord != null) {
                audioRecord.startRecording();
            }
            // The flag must be true before the thread starts, or its loop ends at once.
            this.recording = true;
            startThread(bufferSize);
            constructor_impl = Unit.INSTANCE;
            return constructor_impl;
        } catch (Throwable th) {
            Result.Companion companion4 = Result.Companion;
            return (ResultKt.createFailure(th));
        }
    }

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
        final byte[] buffer = new byte[bufferSize];
        // Stops once stopRecording clears the flag or the recorder; negative read results are
        // error codes and are skipped.
        while (controller.recording) {
            AudioRecord audioRecord = controller.audioRecord;
            if (audioRecord == null) {
                return;
            }
            final int read = audioRecord.read(buffer, 0, bufferSize);
            if (read > 0) {
                // The buffer is reused by the next read before the main thread runs the post, so
                // each chunk needs its own copy.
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
        // The sink is read at delivery time, so chunks still queued after setSink(null) or release
        // are dropped.
        EventChannel.EventSink currentSink = controller.sink;
        if (currentSink != null) {
            currentSink.success(data);
        }
    }

    public final void stopRecording() {
        try {
            // Clearing the flag first and stopping the recorder lets a blocked read return and the
            // loop exit.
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
                // Waits at most one second; an interruption here is rethrown unchecked.
                thread2.join(1000L);
            }
            this.captureThread = null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void release() {
        stopRecording();
        MediaProjection mediaProjection = this.projection;
        if (mediaProjection != null) {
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
