/*
 * Bridges a Flutter method channel to Android. Each engine attachment creates a channel and an
 * AudioSessionManager and adds itself to a static list. The configuration map is static, so every
 * attached instance shares it. setConfiguration stores the map and pushes it to all registered
 * channels, while getConfiguration returns the stored map, or null before any set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class AudioSessionPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

    public MethodChannel channel;
    public AudioSessionManager sessionManager;
    public static Map<?, ?> configuration;
    public static List<AudioSessionPlugin> instances = new ArrayList<>();

    @Override
    public void onAttachedToEngine(@NotNull FlutterPluginBinding binding) {
        final BinaryMessenger messenger = binding.getBinaryMessenger();
        channel = new MethodChannel(messenger, "com.ryanheise.audio_session");
        channel.setMethodCallHandler(this);
        sessionManager = new AudioSessionManager(binding.getApplicationContext(), messenger);
        instances.add(this);
    }

    @Override
    public void onDetachedFromEngine(@NotNull FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
        sessionManager.dispose();
        sessionManager = null;
        // Removing the instance keeps broadcast from calling a channel that was just set to null.
        instances.remove(this);
    }

    @Override
    public void onMethodCall(@NotNull MethodCall call, @NotNull MethodChannel.Result result) {
        // Arguments arrive as a list; setConfiguration reads its map from index 0.
        List<?> args = (List<?>) call.arguments;
        switch (call.method) {
            case "setConfiguration":
                configuration = (Map<?, ?>) args.get(0);
                result.success(null);
                // Runs after result.success, so the caller gets its reply first. Broadcast wraps
                // the map in a one-element list, for example [config], and sends it to every
                // instance, including this one.
                broadcast("onConfigurationChanged", configuration);
                break;
            case "getConfiguration":
                result.success(configuration);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    public final void broadcast(String method, Object... args) {
        for (AudioSessionPlugin instance : instances) {
            instance.channel.invokeMethod(method, new ArrayList<Object>(Arrays.asList(args)));
        }
    }
}
