package unnamed;

import java.util.HashMap;
import java.util.Map;

public class KeyboardStateHandler {
    public final CallChannel channel;

    public StateProvider provider;

    public KeyboardStateHandler(@NotNullRef ChannelMessenger messenger) {
        channel = new CallChannel(messenger, "flutter/keyboard", DefaultCallCodec.INSTANCE);
        // methodHandler is already set here because field initializers run before the constructor
        // body.
        channel.setMethodCallHandler(methodHandler);
    }

    public void setProvider(@NullableRef StateProvider provider) {
        this.provider = provider;
    }

    @NotNullRef
    public final CallChannel.MethodCallHandler methodHandler = new CallChannel.MethodCallHandler() {
        // Keeps the last state fetched from the provider and reuses it for later replies.
        public Map<Long, Long> keyboardState = new HashMap<>();

        @Override
        public void onMethodCall(@NotNullRef IncomingCall methodCall, @NotNullRef CallChannel.Completer completer) {
            // Without a provider, any call, including unknown methods, gets the cached map. That
            // map is empty until the first fetch.
            if (provider == null) {
                completer.success(keyboardState);
                return;
            }
            switch (methodCall.method) {
                case "getKeyboardState":
                    try {
                        keyboardState = provider.getKeyboardState();
                    } catch (IllegalStateException e) {
                        completer.error("error", e.getMessage(), null);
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
