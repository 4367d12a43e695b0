// Stand-in for the bundled wakelock plugin's generated host API: the interface the plugin implements,
// and its companion's setUp, which puts one message channel per API method on the messenger (and
// takes them off for a null API). A call comes as the list of its messages, each the list of its
// fields; the reply is [result], or [code, message, details] when the API throws.
package dev.fluttercommunity.plus.wakelock;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import java.util.ArrayList;
import java.util.List;

public interface WakelockPlusApi {
    Companion Companion = new Companion();

    /** Toggle: keeps the screen on or lets it go, as the message says. */
    void toggle(ToggleMessage msg) throws NoActivityException;

    IsEnabledMessage isEnabled() throws NoActivityException;

    /** The companion. */
    final class Companion {
        private static final String PREFIX = "dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.";

        private interface Call {
            Object run(List<?> args) throws Exception;
        }

        /** setUp with default arguments: bit 4 of mask stands for the default, empty, channel suffix. */
        public static void setUp$default(Companion companion, BinaryMessenger messenger, WakelockPlusApi api, String suffix, int mask, Object marker) {
            companion.setUp(messenger, api, (mask & 4) != 0 ? "" : suffix);
        }

        public void setUp(BinaryMessenger messenger, WakelockPlusApi api, String suffix) {
            String end = suffix.isEmpty() ? "" : "." + suffix;
            channel(messenger, "toggle" + end, api == null ? null : args -> {
                api.toggle(ToggleMessage.fromList((List<?>) args.get(0)));
                return null;
            });
            channel(messenger, "isEnabled" + end, api == null ? null : args -> api.isEnabled().toList());
        }

        private static void channel(BinaryMessenger messenger, String name, Call call) {
            BasicMessageChannel<Object> channel = new BasicMessageChannel<>(messenger, PREFIX + name, StandardMessageCodec.INSTANCE, null);
            channel.setMessageHandler(call == null ? null : (message, reply) -> {
                List<Object> wrapped = new ArrayList<>();
                try {
                    wrapped.add(call.run((List<?>) message));
                } catch (Exception e) {
                    wrapped.add(e.getClass().getSimpleName());
                    wrapped.add(e.getMessage());
                    wrapped.add(null);
                }
                reply.reply(wrapped);
            });
        }
    }
}
