// Stand-in for the Flutter engine's BinaryMessenger (the host can't be had): byte messages between Dart and the platform, by channel name.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    /** A queue that handlers run on instead of the platform thread. */
    interface TaskQueue {}

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    TaskQueue makeBackgroundTaskQueue();

    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue taskQueue);

    default void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    default void setMessageHandler(String channel, BinaryMessageHandler handler) {
        setMessageHandler(channel, handler, null);
    }
}
