package unnamed;

import java.nio.ByteBuffer;

/**
 * Receives data callbacks.
 */
public interface DataListener {
    /**
     * Called with a message for a topic.
     *
     * @param topic   The topic name.
     * @param message The message data.
     * @param offset  The offset.
     * @param length  The length.
     */
    void onMessage(@NonNullable final String topic, @MaybeNull final ByteBuffer message, final int offset, final long length);

    /**
     * Called with a packet of the given type.
     *
     * @param packetType The packet type.
     * @param data       The packet data.
     */
    void onPacket(final int packetType, @MaybeNull final ByteBuffer data);
}
