/*
 * start builds a streaming 16-bit PCM AudioTrack and a writer thread bound to that track.
 * submitAudio only fills a thread-safe queue, which the writer empties, stretching each chunk
 * under this object's monitor and writing it to the track outside the monitor. The monitor also
 * guards start, stop and flushTrack, and a writer whose track has been replaced ends itself.
 * Headset changes arrive separately, through an AudioDeviceCallback.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Plays 16-bit PCM chunks in order through an AudioTrack, at a chosen speed, and tells its listener
 * when a headset is plugged in (true) or out (false).
 *
 * <p>Chunks wait in a queue that a writer thread empties into the track. A speed other than 1.0
 * goes through an {@link AudioTimeStretcher}, so the length played changes with the speed.
 */
public final class TtsStreamPlayer {
    /** Queued after the last chunk of a stream: the stretcher gives out what it still holds. */
    private static final byte[] END = new byte[0];

    private final AudioManager audioManager;
    private final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
    @Nullable
    private AudioTrack track;
    @Nullable
    private Thread writer;
    @Nullable
    private AudioTimeStretcher stretcher;
    private int sampleRate = 16000;
    private int channels = 1;
    /**
     * volatile because setSpeed writes it without the monitor while stretch reads it on the writer
     * thread.
     */
    private volatile float speed = 1f;
    @Nullable
    private volatile Function1<? super Boolean, Unit> listener;
    private boolean headsetConnected;

    public TtsStreamPlayer(@NonNull Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Seeded before the callback is registered, so a callback that finds the same state
        // reports nothing.
        headsetConnected = isHeadsetConnected();
        // Called on the main thread with the devices added or removed; only a change is reported.
        audioManager.registerAudioDeviceCallback(new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                onDevicesChanged();
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                onDevicesChanged();
            }
        }, null);
    }

    public void setListener(@Nullable Function1<? super Boolean, Unit> listener) {
        this.listener = listener;
    }

    /** Opens a new track (closing the one before) and starts writing what is submitted to it. */
    public synchronized void start(int sampleRate, int channels, float speed) {
        // Closing the old writer and track first keeps at most one live writer per player.
        stop();
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.speed = speed;
        // Any channel count other than 1, such as 6, is played as stereo.
        int channelMask = channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        AudioTrack track = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build())
                .setAudioFormat(new AudioFormat.Builder()
                        .setSampleRate(sampleRate)
                        .setChannelMask(channelMask)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .build())
                .setBufferSizeInBytes(AudioTrack.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT))
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();
        track.play();
        this.track = track;
        // The lambda captures the local track, which writeLoop compares with this.track to notice
        // a later start or stop.
        writer = new Thread(() -> writeLoop(track), "TtsStreamPlayer");
        writer.start();
    }

    /** Queues a chunk; after the last one of a stream (isEnd), the stretcher is emptied too. */
    public void submitAudio(boolean isEnd, @NonNull byte[] data) {
        // The array is queued by reference and read later on the writer thread, so the caller must
        // not change it after submitting.
        queue.add(data);
        if (isEnd) {
            queue.add(END);
        }
    }

    /** Applies from the next chunk on; what the old speed still holds is played first. */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** Drops what is queued, held by the stretcher or written to the track but not yet played. */
    public synchronized void flushTrack() {
        // Unlike stop, this keeps the track and the writer, so later chunks play without another
        // start.
        queue.clear();
        stretcher = null;
        if (track != null) {
            // AudioTrack.flush discards data only while the track is paused or stopped, hence
            // pause first and play afterwards.
            track.pause();
            track.flush();
            track.play();
        }
    }

    /** Drops what is queued and closes the track. */
    public synchronized void stop() {
        queue.clear();
        stretcher = null;
        if (writer != null) {
            // A writer blocked in queue.take ends with InterruptedException. A writer that is
            // elsewhere ends on its next pass, when this.track no longer matches.
            writer.interrupt();
            writer = null;
        }
        if (track != null) {
            track.stop();
            track.release();
            track = null;
        }
    }

    private void writeLoop(AudioTrack track) {
        try {
            while (true) {
                byte[] chunk = queue.take();
                byte[] out;
                synchronized (this) {
                    if (this.track != track) {
                        return;
                    }
                    // Stretching holds the monitor so stop and flushTrack can't swap the stretcher
                    // mid-chunk. The write below runs outside it, so a blocking write doesn't hold
                    // those calls up.
                    out = stretch(chunk);
                }
                // Zero-length output is skipped, as when END arrives at speed 1.0 with no
                // stretcher.
                if (out.length > 0) {
                    track.write(out, 0, out.length);
                }
            }
        } catch (InterruptedException e) {
            // stop() ends the thread.
        }
    }

    /** The chunk at the current speed: as it is at 1.0, else through the stretcher. */
    private byte[] stretch(byte[] chunk) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        // Example: after setSpeed(1.0), a stretcher made at 1.5 is drained and nulled, and then
        // this chunk passes through unstretched.
        if (stretcher != null && stretcher.speed != speed) {
            drain(out, true);
        }
        if (stretcher == null && speed != 1f) {
            stretcher = new AudioTimeStretcher(sampleRate, channels, speed, 1f, sampleRate);
        }
        if (stretcher == null) {
            out.write(chunk, 0, chunk.length);
        } else {
            // Bytes are read as little-endian 16-bit samples. An odd trailing byte falls outside
            // the ShortBuffer view.
            stretcher.writeInput(ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer());
            // chunk == END compares references, so an empty array from a caller does not end the
            // stream.
            drain(out, chunk == END);
        }
        return out.toByteArray();
    }

    /** Takes the stretcher's output; at the end, also what it holds, and the next stream starts afresh. */
    private void drain(ByteArrayOutputStream out, boolean end) {
        if (end) {
            stretcher.flush();
        }
        // The short view has half as many slots as there are bytes, for example 320 samples for
        // 640 bytes, and all capacity bytes are copied out.
        ByteBuffer bytes = ByteBuffer.allocate(stretcher.getOutputSizeInBytes()).order(ByteOrder.LITTLE_ENDIAN);
        stretcher.drainOutput(bytes.asShortBuffer());
        out.write(bytes.array(), 0, bytes.capacity());
        if (end) {
            stretcher = null;
        }
    }

    private void onDevicesChanged() {
        boolean connected = isHeadsetConnected();
        if (connected == headsetConnected) {
            return;
        }
        headsetConnected = connected;
        // Read once into a local, so a setListener(null) between the check and the call can't
        // cause a call on null.
        Function1<? super Boolean, Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke(connected);
        }
    }

    private boolean isHeadsetConnected() {
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            switch (device.getType()) {
                case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                case AudioDeviceInfo.TYPE_USB_HEADSET:
                // Bluetooth A2DP and SCO outputs count as well, so any connected device of those
                // types reports as a headset.
                case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                case AudioDeviceInfo.TYPE_BLE_HEADSET:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }
}
