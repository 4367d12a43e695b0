package unnamed;

import dev.fluttercommunity.plus.wakelock.NoActivityException;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WakelockPlugin implements FlutterPlugin, n78, ActivityAware {

    @Nullable
    public j78 handler;

    @Override
    public void onAttachedToEngine(@NotNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "flutterPluginBinding");
        n78.OooO00o companion = n78.OooOo;
        BinaryMessenger messenger = flutterPluginBinding.getBinaryMessenger();
        Intrinsics.checkNotNullExpressionValue(messenger, "getBinaryMessenger(...)");
        // Registers this plugin as the handler on the messenger. Detaching passes null here
        // instead.
        n78.OooO00o.OooO0oo(companion, messenger, this, null, 4, null);
        // One handler lives from engine attach to engine detach and is shared by every activity
        // attached in between.
        this.handler = new j78();
    }

    @Override
    public void onDetachedFromEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        n78.OooO00o companion = n78.OooOo;
        BinaryMessenger messenger = binding.getBinaryMessenger();
        Intrinsics.checkNotNullExpressionValue(messenger, "getBinaryMessenger(...)");
        n78.OooO00o.OooO0oo(companion, messenger, null, null, 4, null);
        this.handler = null;
    }

    @Override
    public void onAttachedToActivity(@NotNull ActivityPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        j78 wakelock = this.handler;
        if (wakelock != null) {
            // The handler gets the current activity; detaching hands it null.
            wakelock.OooO0Oo(binding.getActivity());
        }
    }

    @Override
    public void onDetachedFromActivity() {
        j78 wakelock = this.handler;
        if (wakelock != null) {
            wakelock.OooO0Oo(null);
        }
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NotNull ActivityPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Configuration-change reattach and detach reuse the normal activity paths.
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void OooO00o(@NotNull vl7 msg) throws NoActivityException {
        Intrinsics.checkNotNullParameter(msg, "msg");
        j78 wakelock = this.handler;
        Intrinsics.checkNotNull(wakelock);
        wakelock.OooO0o0(msg);
    }

    @Override
    @NotNull
    public tp3 isEnabled() throws NoActivityException {
        j78 wakelock = this.handler;
        Intrinsics.checkNotNull(wakelock);
        return wakelock.OooO0OO();
    }
}
