// Stand-in for the push SDK's PushManager (a vendor SDK that can't be had): registers this device
// once, with a client id made on first registration and then kept, and hands that id back
// asynchronously to the listener given at initialisation, as the SDK reports a client id.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import java.util.UUID;

public class PushManager {
    public interface ClientIdListener {
        void onReceiveClientId(Context context, String clientId);
    }

    private static final PushManager INSTANCE = new PushManager();

    private volatile boolean registered;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the push service: registration runs off the main thread and reports on it. */
    public void initialize(Context context, ClientIdListener listener) {
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String clientId = register(appContext);
            main.post(() -> listener.onReceiveClientId(appContext, clientId));
        }, "push-register").start();
    }

    private synchronized String register(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("push_sdk", Context.MODE_PRIVATE);
        String clientId = prefs.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("client_id", clientId).commit();
        }
        registered = true;
        return clientId;
    }

    /** The client id once registered, null before. */
    public String getClientid(Context context) {
        if (!registered) {
            return null;
        }
        return context.getSharedPreferences("push_sdk", Context.MODE_PRIVATE).getString("client_id", null);
    }
}
