/*
 * Stands in for the Dart side of one running app. The constructor builds and sets up MainActivity
 * through Robolectric, takes its FlutterEngine, and installs a listener that records every message
 * the app sends toward Dart. Calls go out through engine.sendFromDart with a callback that fills
 * an AtomicReference. await then runs the main looper until that reference is set, so replies that
 * depend on posted work or other threads still arrive. received is shared with the listener, so
 * every access holds its lock.
 */
package com.drarorix.realtime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import io.flutter.embedding.engine.FlutterEngine;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;

/** The Dart side of the app, for the tests and the runner: starts the app, sends calls, gets replies. */
public final class Dart {
    /** A reply: not implemented, a success value, or an error. */
    public static final class Reply {
        /**
         * False when the app's reply buffer was null, which is how a channel or method without a
         * handler answers.
         */
        public final boolean implemented;
        public final Object value;
        /**
         * Set only when an envelope decoded as an error; value is null in that case.
         */
        public final FlutterException error;

        Reply(boolean implemented, Object value, FlutterException error) {
            this.implemented = implemented;
            this.value = value;
            this.error = error;
        }

        @Override
        public String toString() {
            if (!implemented) {
                return "not implemented";
            }
            return error != null ? "error " + error.code + ": " + error.getMessage() : "success " + Show.value(value);
        }
    }

    /** What the app sent to Dart: a method call, an event, or an error event, on a channel. */
    public static final class Message {
        public final String channel;
        public final Object content;

        Message(String channel, Object content) {
            this.channel = channel;
            this.content = content;
        }

        @Override
        public String toString() {
            if (content instanceof MethodCall) {
                MethodCall call = (MethodCall) content;
                return channel + " invokeMethod " + call.method + " " + Show.value(call.arguments);
            }
            if (content instanceof FlutterException) {
                FlutterException e = (FlutterException) content;
                return channel + " event error " + e.code + ": " + e.getMessage();
            }
            return channel + " event " + Show.value(content);
        }
    }

    public final ActivityController<MainActivity> controller;

    public final FlutterEngine engine;

    /**
     * Filled by the engine listener; readers go through takeReceived, which holds the same lock.
     */
    public final List<Message> received = new ArrayList<>();

    public Dart() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        engine = controller.get().getFlutterEngine();
        engine.setDartListener((channel, message, reply) -> {
            synchronized (received) {
                received.add(new Message(channel, decode(message)));
            }
            // Each recorded message is answered with a null reply straight away.
            reply.reply(null);
        });
    }

    /**
     * A null buffer is reported as the stream's end. A decoded list whose first element is a
     * string becomes a method call with that name and its second element as arguments. Anything
     * else goes to the method codec's envelope decoder, and an error envelope is kept as its
     * FlutterException.
     */
    private static Object decode(ByteBuffer message) {
        if (message == null) {
            return "end of stream";
        }
        List<?> decoded = (List<?>) StandardMessageCodec.INSTANCE.decodeMessage(message);
        if (decoded.get(0) instanceof String) {
            return new MethodCall((String) decoded.get(0), decoded.get(1));
        }
        try {
            return StandardMethodCodec.INSTANCE.decodeEnvelope(message);
        } catch (FlutterException e) {
            return e;
        }
    }

    /**
     * Copies and clears in one locked step, so no message is counted twice or lost between the
     * copy and the clear.
     */
    public List<Message> takeReceived() {
        synchronized (received) {
            List<Message> taken = new ArrayList<>(received);
            received.clear();
            return taken;
        }
    }

    public Reply call(String channel, String method, Object arguments) {
        return send(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments)), true);
    }

    /** Sends a call and returns at once: the reply is set when it comes (e.g. once the permission request is answered). */
    public AtomicReference<Reply> start(String channel, String method, Object arguments) {
        return start(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments)), true);
    }

    /** Sends bytes on a channel; a method channel's reply is decoded as an envelope, others as bytes. */
    public Reply send(String channel, ByteBuffer message, boolean envelope) {
        // stop is always false here, so only a reply or the 20-second deadline ends the wait; a
        // null result means no reply came in time.
        return await(start(channel, message, envelope), () -> false);
    }

    private AtomicReference<Reply> start(String channel, ByteBuffer message, boolean envelope) {
        // The AtomicReference lets the waiting loop see the answer whichever thread sets it.
        AtomicReference<Reply> answer = new AtomicReference<>();
        engine.sendFromDart(channel, message, reply -> {
            if (reply == null) {
                answer.set(new Reply(false, null, null));
            } else if (!envelope) {
                answer.set(new Reply(true, reply, null));
            } else {
                try {
                    // A success envelope yields the value, while an error envelope throws
                    // FlutterException, which is stored as the error.
                    answer.set(new Reply(true, StandardMethodCodec.INSTANCE.decodeEnvelope(reply), null));
                } catch (FlutterException e) {
                    answer.set(new Reply(true, null, e));
                }
            }
        });
        return answer;
    }

    /** Runs the app until the reply comes, or stop says it waits for something else, or 20 s have passed. */
    public static Reply await(AtomicReference<Reply> answer, BooleanSupplier stop) {
        long deadline = System.currentTimeMillis() + 20_000;
        // stop lets a caller end the wait early when the app is waiting on something other than
        // this reply, such as a pending permission request.
        while (answer.get() == null && !stop.getAsBoolean() && System.currentTimeMillis() < deadline) {
            runMainLooper();
        }
        return answer.get();
    }

    /** True while the activity waits for the system's answer to its permission request. */
    public boolean asksPermissions() {
        // Peeks without consuming, so answerPermissions can still take the same request.
        ShadowActivity.IntentForResult next = shadowOf(controller.get()).peekNextStartedActivityForResult();
        return next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction());
    }

    /** Answers the activity's permission request as the system does, with each permission's state now. */
    public void answerPermissions() {
        if (!asksPermissions()) {
            return;
        }
        ShadowActivity.IntentForResult request = shadowOf(controller.get()).getNextStartedActivityForResult();
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            // Each result is the permission's current grant state, so the answer follows whatever
            // was granted beforehand.
            results[i] = controller.get().checkSelfPermission(names[i]);
        }
        shadowOf(controller.get()).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        // Runs the looper so the activity's result handling has run before this returns.
        runMainLooper();
    }

    /** Runs the main looper's due tasks, then lets time pass up to its next task, or waits a little for other threads. */
    public static void runMainLooper() {
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        // A zero next-task time means nothing is queued, so advancing the clock would do nothing
        // and a short sleep gives background threads time to post work.
        if (!looper.getNextScheduledTaskTime().isZero()) {
            looper.runToNextTask();
        } else {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
