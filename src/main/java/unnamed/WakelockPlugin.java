package unnamed;

import dev.fluttercommunity.plus.wakelock.NoActivityException;

public final class WakelockPlugin implements el2, n78, oOo00ooO {

    @vz4
    public j78 handler;

    @Override
    public void onAttachedToEngine(@dy4 el2.OooO0O0 flutterPluginBinding) {
        bp3.OooOOOo(flutterPluginBinding, "flutterPluginBinding");
        n78.OooO00o companion = n78.OooOo;
        ys messenger = flutterPluginBinding.OooO0O0();
        bp3.OooOOOO(messenger, "getBinaryMessenger(...)");
        // Registers this plugin as the handler on the messenger. Detaching passes null here
        // instead.
        n78.OooO00o.OooO0oo(companion, messenger, this, null, 4, null);
        // One handler lives from engine attach to engine detach and is shared by every activity
        // attached in between.
        this.handler = new j78();
    }

    @Override
    public void onDetachedFromEngine(@dy4 el2.OooO0O0 binding) {
        bp3.OooOOOo(binding, "binding");
        n78.OooO00o companion = n78.OooOo;
        ys messenger = binding.OooO0O0();
        bp3.OooOOOO(messenger, "getBinaryMessenger(...)");
        n78.OooO00o.OooO0oo(companion, messenger, null, null, 4, null);
        this.handler = null;
    }

    @Override
    public void onAttachedToActivity(@dy4 oO0O00o0 binding) {
        bp3.OooOOOo(binding, "binding");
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
    public void onReattachedToActivityForConfigChanges(@dy4 oO0O00o0 binding) {
        bp3.OooOOOo(binding, "binding");
        // Configuration-change reattach and detach reuse the normal activity paths.
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void OooO00o(@dy4 vl7 msg) throws NoActivityException {
        bp3.OooOOOo(msg, "msg");
        j78 wakelock = this.handler;
        bp3.OooOOO0(wakelock);
        wakelock.OooO0o0(msg);
    }

    @Override
    @dy4
    public tp3 isEnabled() throws NoActivityException {
        j78 wakelock = this.handler;
        bp3.OooOOO0(wakelock);
        return wakelock.OooO0OO();
    }
}
