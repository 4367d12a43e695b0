/*
 * Builds ProtoSchema objects for message classes. The constructor joins the generated
 * MessageInfoFactory with a descriptor-based one found by reflection. createSchema asks that
 * composite for a class's MessageInfo, then picks the schema kind from two facts: whether the info
 * uses the message-set wire format, and whether the class is a LiteMessage. Lite classes always
 * get the lite strategy families and other classes the full ones, so the two never mix in one
 * schema.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ManifestSchemaFactory implements SchemaFactory {
    /**
     * Placed in the descriptor slot of the composite when DescriptorMessageInfoFactory can't be
     * loaded or invoked. One instance is shared by every factory.
     */
    public static final MessageInfoFactory FALLBACK_FACTORY  = new EmptyMessageInfoFactory();

    public final MessageInfoFactory factory;

    /**
     * Pairs the generated factory with a descriptor-based one when that class can be loaded.
     */
    public ManifestSchemaFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        GeneratedMessageInfoFactory generatedFactory = GeneratedMessageInfoFactory.getInstance();
        MessageInfoFactory descriptorFactory;
        // Any failure to find or invoke the class falls back to FALLBACK_FACTORY, so construction
        // still succeeds.
        try {
            // Class.forName throws ClassNotFoundException when the class isn't on the classpath,
            // and that exception lands in the catch below.
            Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            Method method = clazz.getDeclaredMethod("getInstance");

            // getInstance is static, so the receiver is null.
            descriptorFactory = (MessageInfoFactory) method.invoke(null);
        } catch (Exception e) {
            descriptorFactory = FALLBACK_FACTORY;
        }
        // The generated factory always comes first, followed by the descriptor factory or
        // FALLBACK_FACTORY.
        MessageInfoFactory[] factories = {generatedFactory, descriptorFactory};
        CompositeMessageInfoFactory factory = new CompositeMessageInfoFactory(factories);
        this.factory = factory;
    }

    @Override
    public final ProtoSchema createSchema(Class clazz) {
        boolean proto2;
        ProtoSchema result;

        SchemaUtil.checkMessageClass(clazz);
        MessageInfo schema = this.factory.messageInfoFor(clazz);

        // Message-set messages take this branch whatever their syntax, so isProto2 is never asked
        // about them.
        if (schema.isMessageSetWireFormat()) {
            // isAssignableFrom counts any subclass of LiteMessage as lite, not just LiteMessage
            // itself.
            if (LiteMessage.class.isAssignableFrom(clazz)) {
                result = MessageSetSchema.newSchema(SchemaUtil.liteUnknownFieldSchema(), ExtensionSchemas.lite(), schema.getDefaultInstance());
            } else {
                result = MessageSetSchema.newSchema(SchemaUtil.fullUnknownFieldSchema(), ExtensionSchemas.full(),schema.getDefaultInstance());
            }
        } else {
            // Only proto2 messages get an extension schema. Other syntaxes pass null in that slot.
            if (LiteMessage.class.isAssignableFrom(clazz)) {
                if (isProto2(schema)) {
                    proto2 = true;
                } else {
                    proto2 = false;
                }
                if (proto2) {
                    // The two lite calls differ only in the extension-schema argument.
                    result = MessageSchema.newSchema(clazz,schema, NewInstanceSchemas.lite(), ListFieldSchemas.lite(),
                            SchemaUtil.liteUnknownFieldSchema(), ExtensionSchemas.lite(), MapFieldSchemas.lite());
                } else {
                    result = MessageSchema.newSchema(clazz,schema,NewInstanceSchemas.lite(), ListFieldSchemas.lite(), SchemaUtil.liteUnknownFieldSchema(),
                            null, MapFieldSchemas.lite());
                }
            } else {
                // Makes the same choice as the lite branch, using the full strategy families.
                if (isProto2(schema)) {
                    proto2 = true;
                } else {
                    proto2 = false;
                }
                if (proto2) {
                    result = MessageSchema.newSchema(clazz, schema, NewInstanceSchemas.full(), ListFieldSchemas.full(), SchemaUtil.fullUnknownFieldSchema(),
                            ExtensionSchemas.full(), MapFieldSchemas.full());
                } else {
                    result = MessageSchema.newSchema(clazz,schema,NewInstanceSchemas.full(), ListFieldSchemas.full(), SchemaUtil.fullUnknownFieldSchema(),
                            null, MapFieldSchemas.full());
                }
            }
        }
        return result;
    }

    /**
     * getSyntax() of 2 maps to case 1 and returns false. Any other value, e.g. 1 giving 0, returns
     * true.
     */
    public static boolean isProto2(MessageInfo schema) {
        boolean proto2;
        switch (schema.getSyntax() - 1) {
            case 1:
                proto2 = false;
                break;
            default:
                proto2 = true;
                break;
        }
        return proto2;
    }
}
