// Stand-in for protobuf-lite's message-set schema. A message set's known items are extensions, and no
// message here has any; so it is only its unknown fields, as in MessageSchema.
package unnamed;

public final class MessageSetSchema {
    private MessageSetSchema() {
    }

    public static <T> ProtoSchema<T> newSchema(BaseFieldSchema unknownFieldSchema,
            ExtensionSchemas extensionSchema, Object defaultInstance) {
        return new MessageSchema<>(defaultInstance, NewInstanceSchemas.lite(), unknownFieldSchema);
    }
}
