/*
 * Answers calls on the "flutter/keyboard" method channel with a keyboard state map. The
 * constructor registers methodHandler on the channel. A StateProvider set later through
 * setProvider supplies the state on each "getKeyboardState" call. The handler keeps the last map
 * it received. With no provider it returns that cached map for any method name, and the map is
 * empty until a provider has answered once.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import java.util.HashMap;
import java.util.Map;

public class KeyboardStateHandler {
    public final MethodChannel channel;

    public StateProvider provider;

    public KeyboardStateHandler(@NonNull BinaryMessenger messenger) {
        channel = new MethodChannel(messenger, "flutter/keyboard", StandardMethodCodec.INSTANCE);
        // Field initializers run before this body, so methodHandler is already set when it is
        // registered here.
        channel.setMethodCallHandler(methodHandler);
    }

    public void setProvider(@Nullable StateProvider provider) {
        this.provider = provider;
    }

    @NonNull
    public final MethodChannel.MethodCallHandler methodHandler = new MethodChannel.MethodCallHandler() {
        public Map<Long, Long> keyboardState = new HashMap<>();

        @Override
        public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result completer) {
            if (provider == null) {
                completer.success(keyboardState);
                return;
            }
            switch (methodCall.method) {
                case "getKeyboardState":
                    try {
                        keyboardState = provider.getKeyboardState();
                    } catch (IllegalStateException e) {
                        // The cached map stays unchanged, and the exception message goes back to
                        // the caller as the error.
                        completer.error("error", e.getMessage(), null);
                        return;
                    }

                    completer.success(keyboardState);
                    break;
                default:
                    completer.notImplemented();
            }
        }
    };

    public interface StateProvider {
        Map<Long, Long> getKeyboardState();
    }
}
