// Stand-in for the Flutter embedding's BinaryCodec: the message is the bytes themselves.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public final class BinaryCodec implements MessageCodec<ByteBuffer> {
    public static final BinaryCodec INSTANCE = new BinaryCodec();

    @Override
    public ByteBuffer encodeMessage(ByteBuffer message) {
        return message;
    }

    @Override
    public ByteBuffer decodeMessage(ByteBuffer message) {
        // Same buffer back; Flutter's INSTANCE copies it.
        return message;
    }
}
