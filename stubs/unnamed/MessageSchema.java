// Stand-in for protobuf-lite's message schema, for messages whose info lists no fields (every message
// info here is blank, and no info is decoded): such a message is only its unknown fields, which the
// unknown-field schema sizes, writes, merges and freezes; parsing keeps varint fields. newSchema
// refuses an info that isn't blank.
package unnamed;

import java.io.IOException;

public final class MessageSchema<T> implements ProtoSchema<T> {
    private final Object defaultInstance;
    private final NewInstanceSchemas newInstanceSchema;
    private final BaseFieldSchema unknownFieldSchema;

    MessageSchema(Object defaultInstance, NewInstanceSchemas newInstanceSchema, BaseFieldSchema unknownFieldSchema) {
        this.defaultInstance = defaultInstance;
        this.newInstanceSchema = newInstanceSchema;
        this.unknownFieldSchema = unknownFieldSchema;
    }

    public static <T> MessageSchema<T> newSchema(Class<T> messageType, MessageInfo info,
            NewInstanceSchemas newInstanceSchema, ListFieldSchemas listFieldSchema,
            BaseFieldSchema unknownFieldSchema, ExtensionSchemas extensionSchema,
            MapFieldSchemas mapFieldSchema) {
        if (!(info instanceof RawMessageInfo) || !((RawMessageInfo) info).info.isEmpty()) {
            throw new UnsupportedOperationException("The fields of " + messageType.getName() + " aren't read here");
        }
        return new MessageSchema<>(info.getDefaultInstance(), newInstanceSchema, unknownFieldSchema);
    }

    @Override
    public int getSerializedSize(Object message) {
        return unknownFieldSchema.getSerializedSize(unknownFieldSchema.getFields(message));
    }

    @Override
    public void writeTo(Object message, ProtoWriter writer) throws IOException {
        unknownFieldSchema.writeTo(unknownFieldSchema.getFields(message), writer);
    }

    @Override
    public void mergeFrom(Object message, Object messageFrom) {
        Object fields = unknownFieldSchema.mergeFrom(
                unknownFieldSchema.getFields(message), unknownFieldSchema.getFields(messageFrom));
        unknownFieldSchema.setFields(message, fields);
    }

    @Override
    public void mergeFrom(Object message, byte[] data, int position, int limit, ParseRegisters ctx) throws IOException {
        Object fields = unknownFieldSchema.getMutable(message);
        int[] pos = {position};
        while (pos[0] < limit) {
            long tag = readVarint(data, pos, limit);
            int wireType = (int) (tag & 7);
            // Only varint fields are read here; the real schema keeps fields of every wire type as
            // unknown fields.
            if (wireType != 0) {
                throw new IOException("Wire type " + wireType + " isn't read here");
            }
            // Field number 0 is stored here; the real decoder rejects such a tag as invalid.
            unknownFieldSchema.putLong(fields, (int) (tag >>> 3), readVarint(data, pos, limit));
        }
    }

    private static long readVarint(byte[] data, int[] pos, int limit) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= limit) {
                throw new IOException("Truncated message");
            }
            byte b = data[pos[0]++];
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("Malformed varint");
    }

    @Override
    public void makeImmutable(Object message) {
        unknownFieldSchema.makeImmutable(message);
    }

    @Override
    public boolean isInitialized(Object message) {
        return true;
    }

    @Override
    public Object newInstance() {
        return newInstanceSchema.newInstance(defaultInstance);
    }

    @Override
    public boolean equals(Object message, Object other) {
        return unknownFieldSchema.getFields(message).equals(unknownFieldSchema.getFields(other));
    }

    @Override
    public int hashCode(Object message) {
        return unknownFieldSchema.getFields(message).hashCode();
    }
}
