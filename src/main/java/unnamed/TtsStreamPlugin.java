/*
 * Bridges a Flutter app and a streaming audio player: a method channel carries control calls in
 * and headset-state events out, while a binary message channel delivers audio chunks on a
 * background task queue. The player is built once in the constructor and kept across attach and
 * detach, whereas both channels exist only from onAttachedToEngine until onDetachedFromEngine.
 * Headset changes reported by the player are posted to the main looper before the method channel
 * is invoked.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarorix.realtime.AppApplication;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TtsStreamPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    @NonNull
    public final TtsStreamPlayer engine;
    /**
     * Null until attached and again after detach, like methodChannel.
     */
    @Nullable
    public BasicMessageChannel<ByteBuffer> dataChannel;
    @Nullable
    public MethodChannel methodChannel;
    /**
     * Bound to the main looper; player callbacks move onto it before touching the method channel.
     */
    @NonNull
    public Handler mainHandler;

    public TtsStreamPlugin() {
        this.engine = new TtsStreamPlayer(AppApplication.Companion.getInstance());
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static final Unit postHeadsetChanged(TtsStreamPlugin plugin, boolean isHeadsetConnected) {
        // Report the headset change on the main thread
        plugin.mainHandler.post(() -> sendHeadsetChanged(plugin, isHeadsetConnected));
        // Unit.INSTANCE is what the headset listener set in onAttachedToEngine returns.
        return Unit.INSTANCE;
    }

    public static final void onAudioMessage(TtsStreamPlugin plugin, ByteBuffer msg, BasicMessageChannel.Reply reply) {
        Intrinsics.checkNotNullParameter(reply, "reply");
        // The reply goes out first, with no payload, so the sender is answered even when the
        // message is null.
        reply.reply(null);
        if (msg != null) {
            // First byte is a flag, the remaining bytes are audio data
            boolean isEnd = msg.get(0) == 1;
            // get(0) is absolute and leaves the position in place, so remaining() still counts the
            // flag byte, hence the minus one; for example, a five-byte message starting with 1
            // gives isEnd true and four data bytes.
            byte[] data = new byte[msg.remaining() - 1];
            ((Buffer) msg).position(1);
            msg.get(data);
            plugin.engine.submitAudio(isEnd, data);
        }
    }

    public static final void sendHeadsetChanged(TtsStreamPlugin plugin, boolean isConnected) {
        MethodChannel channel = plugin.methodChannel;
        if (channel != null) {
            // The state is sent as 1 or 0, not a boolean; while detached the event is dropped.
            channel.invokeMethod("onHeadsetChanged", isConnected ? 1 : 0);
        }

    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.methodChannel = new MethodChannel(
                binding.getBinaryMessenger(),
                "tts_stream_control"
        );

        this.methodChannel.setMethodCallHandler(this);

        // Headset changes from the player go through postHeadsetChanged so they reach Dart on the
        // main thread.
        this.engine.setListener((engineCallback) -> {
            return TtsStreamPlugin.postHeadsetChanged(this, engineCallback);
        });

        this.dataChannel = new BasicMessageChannel<>(
                binding.getBinaryMessenger(),
                "tts_stream_data",
                BinaryCodec.INSTANCE,
                binding.getBinaryMessenger().makeBackgroundTaskQueue()
        );

        // Each audio message is parsed and submitted by onAudioMessage on the background queue.
        this.dataChannel.setMessageHandler((message, reply) -> onAudioMessage(this, message, reply));

    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        MethodChannel controlChannel = this.methodChannel;
        if (controlChannel != null) {
            // Handlers are cleared before the references are dropped, so no further calls reach
            // this instance; the player itself is not stopped here.
            controlChannel.setMethodCallHandler(null);
        }

        BasicMessageChannel<ByteBuffer> audioChannel = this.dataChannel;
        if (audioChannel != null) {
            audioChannel.setMessageHandler(null);
        }

        this.methodChannel = null;
        this.dataChannel = null;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        String method = call.method;
        if (method != null) {
            double defaultSpeed = 1.0;
            switch (method) {
                case "stop":
                    this.engine.stop();
                    result.success(null);
                    return;
                case "start": {
                    Integer sampleRate = call.argument("sampleRate");
                    // For example, start with no arguments plays at 16000 Hz, one channel and
                    // speed 1.0; speed is narrowed to float.
                    int rate = sampleRate != null ? sampleRate.intValue() : 16000;
                    Integer channels = call.argument("channels");
                    int channelCount = channels != null ? channels.intValue() : 1;
                    Double speed = call.argument("speed");
                    double speedValue = speed != null ? speed.doubleValue() : defaultSpeed;

                    this.engine.start(rate, channelCount, (float) speedValue);
                    result.success(null);
                    return;
                }
                case "interrupt":
                    // interrupt maps to flushTrack on the player, a different call from stop.
                    this.engine.flushTrack();
                    result.success(null);
                    return;
                case "setSpeed": {
                    Double speed = call.argument("speed");
                    double speedValue = speed != null ? speed.doubleValue() : defaultSpeed;

                    this.engine.setSpeed((float) speedValue);
                    result.success(null);
                    return;
                }
                default:
                    break;
            }
        }

        // A null method name and any unknown name both end here.
        result.notImplemented();
    }
}
