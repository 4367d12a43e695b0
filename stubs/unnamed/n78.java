// Stand-in for the bundled wakelock plugin's generated host API: the interface the plugin implements,
// and its companion's setUp, which puts one message channel per API method on the messenger (and
// takes them off for a null API). A call comes as the list of its messages, each the list of its
// fields; the reply is [result], or [code, message, details] when the API throws.
package unnamed;

import dev.fluttercommunity.plus.wakelock.NoActivityException;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import java.util.ArrayList;
import java.util.List;

public interface n78 {
    OooO00o OooOo = new OooO00o();

    /** Toggle: keeps the screen on or lets it go, as the message says. */
    void OooO00o(vl7 msg) throws NoActivityException;

    tp3 isEnabled() throws NoActivityException;

    /** The companion. */
    final class OooO00o {
        private static final String PREFIX = "dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.";

        private interface Call {
            Object run(List<?> args) throws Exception;
        }

        /** setUp with default arguments: bit 4 of mask stands for the default, empty, channel suffix. */
        public static void OooO0oo(OooO00o companion, BinaryMessenger messenger, n78 api, String suffix, int mask, Object marker) {
            companion.setUp(messenger, api, (mask & 4) != 0 ? "" : suffix);
        }

        public void setUp(BinaryMessenger messenger, n78 api, String suffix) {
            String end = suffix.isEmpty() ? "" : "." + suffix;
            channel(messenger, "toggle" + end, api == null ? null : args -> {
                api.OooO00o(vl7.fromList((List<?>) args.get(0)));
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
