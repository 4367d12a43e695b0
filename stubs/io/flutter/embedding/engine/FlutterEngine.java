// Stand-in for the Flutter engine, a host that can't be had: it routes byte messages by channel name
// between Dart (here: whoever calls sendFromDart and listens with setDartListener) and the platform's
// handlers, attaches plugins to itself and to the activity, hands activity and permission results to
// the listeners, and runs the keyboard channel through KeyboardStateHandler.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import unnamed.KeyboardStateHandler;
import io.flutter.plugin.common.PluginRegistry;

public class FlutterEngine {
    /** The Dart side: gets every message the platform sends to Dart. */
    public interface DartListener {
        void onMessage(String channel, ByteBuffer message, BinaryMessenger.BinaryReply reply);
    }

    private static final class Registration {
        final BinaryMessenger.BinaryMessageHandler handler;
        final ExecutorService queue;

        Registration(BinaryMessenger.BinaryMessageHandler handler, ExecutorService queue) {
            this.handler = handler;
            this.queue = queue;
        }
    }

    private static final class BackgroundQueue implements BinaryMessenger.TaskQueue {
        final ExecutorService executor = Executors.newSingleThreadExecutor();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Map<String, Registration> handlers = new HashMap<>();

    private final Map<Class<?>, FlutterPlugin> plugins = new LinkedHashMap<>();

    private final List<PluginRegistry.ActivityResultListener> activityResultListeners = new ArrayList<>();

    private final List<PluginRegistry.RequestPermissionsResultListener> permissionsResultListeners = new ArrayList<>();

    /** Keys held down in the activity: physical key (scan code) to logical key (key code). */
    private final Map<Long, Long> pressedKeys = new HashMap<>();

    private final FlutterPlugin.FlutterPluginBinding pluginBinding;

    private volatile DartListener dartListener;

    private Activity activity;

    private final BinaryMessenger messenger = new BinaryMessenger() {
        @Override
        public TaskQueue makeBackgroundTaskQueue() {
            return new BackgroundQueue();
        }

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            DartListener listener = dartListener;
            if (listener != null) {
                listener.onMessage(channel, message, reply -> {
                    if (callback != null) {
                        mainHandler.post(() -> callback.reply(reply));
                    }
                });
            } else if (callback != null) {
                mainHandler.post(() -> callback.reply(null));
            }
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue taskQueue) {
            synchronized (handlers) {
                if (handler == null) {
                    handlers.remove(channel);
                } else {
                    handlers.put(channel, new Registration(handler, taskQueue == null ? null : ((BackgroundQueue) taskQueue).executor));
                }
            }
        }
    };

    private final ActivityPluginBinding activityBinding = new ActivityPluginBinding() {
        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public void addActivityResultListener(PluginRegistry.ActivityResultListener listener) {
            activityResultListeners.add(listener);
        }

        @Override
        public void removeActivityResultListener(PluginRegistry.ActivityResultListener listener) {
            activityResultListeners.remove(listener);
        }

        @Override
        public void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener) {
            permissionsResultListeners.add(listener);
        }

        @Override
        public void removeRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener) {
            permissionsResultListeners.remove(listener);
        }
    };

    public FlutterEngine(Context context) {
        // No native engine is started and no generated plugins are registered here, whereas
        // Flutter's engine by default registers the app's generated plugins when it is built.
        pluginBinding = new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), messenger);
        KeyboardStateHandler keyboard = new KeyboardStateHandler(messenger);
        keyboard.setProvider(() -> {
            synchronized (pressedKeys) {
                return new HashMap<>(pressedKeys);
            }
        });
    }

    public BinaryMessenger getDartExecutor() {
        return messenger;
    }

    public Plugins getPlugins() {
        return new Plugins();
    }

    public final class Plugins {
        public void add(FlutterPlugin plugin) {
            // A duplicate is skipped silently here; the embedding also skips it but logs a
            // warning.
            if (plugins.containsKey(plugin.getClass())) {
                return;
            }
            plugins.put(plugin.getClass(), plugin);
            plugin.onAttachedToEngine(pluginBinding);
            if (activity != null && plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }

        public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
            return plugins.get(pluginClass);
        }
    }

    /** The Dart side sends a message to the platform; the reply comes back to reply. */
    public void sendFromDart(String channel, ByteBuffer message, BinaryMessenger.BinaryReply dartReply) {
        // A message is answered once: a later reply to it is dropped, as the engine refuses it.
        AtomicBoolean replied = new AtomicBoolean();
        // A second reply is logged and dropped in this stub, whereas the embedding's DartMessenger
        // throws IllegalStateException.
        BinaryMessenger.BinaryReply reply = answer -> {
            if (replied.getAndSet(true)) {
                Log.w("FlutterEngine", "Reply already submitted on " + channel);
            } else {
                dartReply.reply(answer);
            }
        };
        Registration registration;
        synchronized (handlers) {
            registration = handlers.get(channel);
        }
        if (registration == null) {
            reply.reply(null);
            return;
        }
        Runnable delivery = () -> {
            try {
                registration.handler.onMessage(message, reply);
            } catch (RuntimeException e) {
                Log.e("FlutterEngine", "Uncaught exception in binary message listener", e);
                reply.reply(null);
            }
        };
        if (registration.queue != null) {
            registration.queue.execute(delivery);
        } else {
            mainHandler.post(delivery);
        }
    }

    public void setDartListener(DartListener listener) {
        dartListener = listener;
    }

    public void attachToActivity(Activity activity) {
        this.activity = activity;
        for (FlutterPlugin plugin : plugins.values()) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }

    public void detachFromActivity() {
        for (FlutterPlugin plugin : plugins.values()) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
        }
        activity = null;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        for (PluginRegistry.ActivityResultListener listener : new ArrayList<>(activityResultListeners)) {
            handled = listener.onActivityResult(requestCode, resultCode, data) || handled;
        }
        return handled;
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean handled = false;
        for (PluginRegistry.RequestPermissionsResultListener listener : new ArrayList<>(permissionsResultListeners)) {
            handled = listener.onRequestPermissionsResult(requestCode, permissions, grantResults) || handled;
        }
        return handled;
    }

    public void onKey(long physicalKey, long logicalKey, boolean down) {
        synchronized (pressedKeys) {
            if (down) {
                pressedKeys.put(physicalKey, logicalKey);
            } else {
                pressedKeys.remove(physicalKey);
            }
        }
    }

    public void destroy() {
        // Only detaches plugins from the engine here; the embedding's destroy first detaches them
        // from any activity and then releases the native engine.
        for (FlutterPlugin plugin : plugins.values()) {
            plugin.onDetachedFromEngine(pluginBinding);
        }
        plugins.clear();
    }
}
