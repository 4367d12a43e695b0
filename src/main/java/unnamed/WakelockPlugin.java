/*
 * Bridges the Flutter wakelock API to a Wakelock handler. Attaching to the engine registers this
 * object on the binary messenger and creates the handler, and detaching unregisters it and drops
 * the handler. Activity callbacks hand the current activity to the handler or clear it, and
 * config-change callbacks reuse those paths. toggle and isEnabled forward to the handler and need
 * the engine attached.
 */
package unnamed;

import dev.fluttercommunity.plus.wakelock.IsEnabledMessage;
import dev.fluttercommunity.plus.wakelock.NoActivityException;
import dev.fluttercommunity.plus.wakelock.ToggleMessage;
import dev.fluttercommunity.plus.wakelock.Wakelock;
import dev.fluttercommunity.plus.wakelock.WakelockPlusApi;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WakelockPlugin implements FlutterPlugin, WakelockPlusApi, ActivityAware {

    /**
     * Non-null only between onAttachedToEngine and onDetachedFromEngine.
     */
    @Nullable
    public Wakelock handler;

    @Override
    public void onAttachedToEngine(@NotNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "flutterPluginBinding");
        WakelockPlusApi.Companion companion = WakelockPlusApi.Companion;
        BinaryMessenger messenger = flutterPluginBinding.getBinaryMessenger();
        Intrinsics.checkNotNullExpressionValue(messenger, "getBinaryMessenger(...)");
        // The mask 4 tells setUp to use its default for the third argument.
        WakelockPlusApi.Companion.setUp$default(companion, messenger, this, null, 4, null);
        this.handler = new Wakelock();
    }

    @Override
    public void onDetachedFromEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        WakelockPlusApi.Companion companion = WakelockPlusApi.Companion;
        BinaryMessenger messenger = binding.getBinaryMessenger();
        Intrinsics.checkNotNullExpressionValue(messenger, "getBinaryMessenger(...)");
        // Passing null as the API unregisters this plugin, so engine messages stop reaching it.
        WakelockPlusApi.Companion.setUp$default(companion, messenger, null, null, 4, null);
        this.handler = null;
    }

    @Override
    public void onAttachedToActivity(@NotNull ActivityPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Before engine attachment there is no handler, so the activity is not stored.
        Wakelock wakelock = this.handler;
        if (wakelock != null) {
            wakelock.setActivity(binding.getActivity());
        }
    }

    @Override
    public void onDetachedFromActivity() {
        Wakelock wakelock = this.handler;
        if (wakelock != null) {
            // Clearing the activity means the handler no longer references it.
            wakelock.setActivity(null);
        }
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NotNull ActivityPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // A config-change reattach is treated as a fresh attach that hands over the new activity.
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void toggle(@NotNull ToggleMessage msg) throws NoActivityException {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Wakelock wakelock = this.handler;
        // Throws NullPointerException if called while the engine is detached.
        Intrinsics.checkNotNull(wakelock);
        wakelock.toggle(msg);
    }

    @Override
    @NotNull
    public IsEnabledMessage isEnabled() throws NoActivityException {
        Wakelock wakelock = this.handler;
        // Same precondition as toggle.
        Intrinsics.checkNotNull(wakelock);
        return wakelock.isEnabled();
    }
}
