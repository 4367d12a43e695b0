// Stand-in for protobuf-lite's schema helpers as the schema factory calls them. Only the lite runtime
// is here: a message class must be a LiteMessage, and there is no full runtime's unknown-field schema.
package unnamed;

public final class SchemaUtil {
    private static final BaseFieldSchema LITE_UNKNOWN_FIELD_SCHEMA = new FieldSetSchema();

    private SchemaUtil() {
    }

    public static void checkMessageClass(Class<?> messageType) {
        // Only lite messages pass here; protobuf also accepts full-runtime generated messages when
        // that runtime is present.
        if (!LiteMessage.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Message classes must extend LiteMessage");
        }
    }

    public static BaseFieldSchema liteUnknownFieldSchema() {
        return LITE_UNKNOWN_FIELD_SCHEMA;
    }

    /** None: protobuf's full runtime isn't here. */
    public static BaseFieldSchema fullUnknownFieldSchema() {
        return null;
    }
}
