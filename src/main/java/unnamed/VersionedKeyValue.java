/*
 * Holds a protobuf-lite message with an int version as field 1 and a ByteString key value as field
 * 2. Getters read the fields; writes go through static setters and clearers that call private
 * mutators, and the nested builder calls them only after copyOnWrite so that messages already
 * built keep their values. Every parse and builder path starts from the single DEFAULT_INSTANCE
 * made in the static block. dynamicMethod answers the runtime's requests for new instances,
 * builders, field metadata, the default instance and one lazily created shared parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Pairs a key value with an integer version.
 */
public final class VersionedKeyValue extends
        GeneratedMessageLite<VersionedKeyValue, VersionedKeyValue.VersionedKeyValueBuilder> implements
        VersionedKeyValueOrBuilder {
    /**
     * <pre>
     * The version of the keyValue
     * </pre>
     */
    private int version_;
    
    /**
     * Wire field number of version; changing it makes existing encodings land in a different
     * field.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    
    /**
     * <pre>
     * The version of the keyValue
     * </pre>
     *
     * @return The version.
     */
    @Override
    public int getVersion() {
        return version_;
    }
    
    /**
     * <pre>
     * The version of the keyValue
     * </pre>
     *
     * @param value The version to set.
     */
    private void assignVersion(int value) {
        
        version_ = value;
    }
    
    /**
     * Used by the builder; called on a message outside a builder, it changes that message in
     * place.
     */
    public static void setVersion(VersionedKeyValue message, int value) {
        message.assignVersion(value);
    }
    
    /**
     * <pre>
     * The version of the keyValue
     * </pre>
     *
     */
    public static void clearVersion(VersionedKeyValue message) {
        message.resetVersion();
    }
    
    private void resetVersion() {
        
        // Zero is both the initial and the cleared value, so a cleared version reads the same as
        // one set to 0.
        version_ = 0;
    }
    
    /**
     * Wire field number of the key value.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * Starts as the empty ByteString rather than null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;
    /**
     * <pre>
     * The key Value.
     * </pre>
     *
     * @return The keyValue.
     */
    @Override
    public ByteString getKeyValue() {
        return keyValue_;
    }
    /**
     * <pre>
     * The key Value.
     * </pre>
     *
     * @param value The keyValue to set.
     */
    private void assignKeyValue(ByteString value) {
        // getClass on a null value throws NullPointerException before the assignment, so null is
        // rejected and the old value stays.
        value.getClass();
        keyValue_ = value;
    }
    
    public static void setKeyValue(VersionedKeyValue message, ByteString value) {
        message.assignKeyValue(value);
    }
    
    /**
     * <pre>
     * The key Value.
     * </pre>
     *
     */
    public static void clearKeyValue(VersionedKeyValue message) {
        message.resetKeyValue();
    }
    
    private void resetKeyValue() {
        
        // Takes the default instance's value, which on the untouched default is ByteString.EMPTY.
        keyValue_ = defaultInstance().getKeyValue();
    }
    
    /**
     * Each parse overload hands DEFAULT_INSTANCE to the runtime as the template for the message it
     * fills; malformed bytes raise InvalidProtocolBufferException.
     */
    public static VersionedKeyValue parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * Variants taking an extension registry pass it unchanged to the runtime parser.
     */
    public static VersionedKeyValue parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VersionedKeyValue parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VersionedKeyValue parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VersionedKeyValue parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VersionedKeyValue parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * readStream and parseStream reach the same runtime call, reading one message from the whole
     * stream rather than a length-delimited one.
     */
    public static VersionedKeyValue readStream(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static VersionedKeyValue readStream(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VersionedKeyValue parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static VersionedKeyValue parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VersionedKeyValue parseStream(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VersionedKeyValue parseStream(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * New builders start from the default instance, so the fields begin at 0 and ByteString.EMPTY.
     */
    public static VersionedKeyValueBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * The builder begins with the prototype's field values; later setters change only the
     * builder's copy and leave prototype as it was.
     */
    public static VersionedKeyValueBuilder newBuilder(VersionedKeyValue prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Builder for {@link VersionedKeyValue}.
     * </pre>
     */
    public static final class VersionedKeyValueBuilder extends
            GeneratedMessageLite.Builder<
                    VersionedKeyValue, VersionedKeyValueBuilder> implements
            VersionedKeyValueOrBuilder {
        /**
         * The base builder takes its working instance from this default, the same object as
         * DEFAULT_INSTANCE.
         */
        public VersionedKeyValueBuilder() {
            super(VersionedKeyValue.builderDefaultInstance());
        }
        /**
         * <pre>
         * The version of the keyValue
         * </pre>
         *
         * @return The version.
         */
        @Override
        public int getVersion() {
            return instance.getVersion();
        }
        /**
         * <pre>
         * The version of the keyValue
         * </pre>
         *
         * @return This builder for chaining.
         */
        public VersionedKeyValueBuilder clearVersion() {
            // copyOnWrite must come before each mutation: it gives the builder its own mutable
            // instance, so a message returned by an earlier build is not changed.
            copyOnWrite();
            VersionedKeyValue.clearVersion(instance);
            return this;
        }
        
        /**
         * <pre>
         * The key Value.
         * </pre>
         *
         * @return The keyValue.
         */
        @Override
        public ByteString getKeyValue() {
            return instance.getKeyValue();
        }
        
        /**
         * <pre>
         * The key Value.
         * </pre>
         *
         * @return This builder for chaining.
         */
        public VersionedKeyValueBuilder clearKeyValue() {
            copyOnWrite();
            VersionedKeyValue.clearKeyValue(instance);
            return this;
        }
        
        /**
         * <pre>
         * The version of the keyValue
         * </pre>
         *
         * @param value The version to set.
         * @return This builder for chaining.
         */
        public VersionedKeyValueBuilder setVersion(int value) {
            // Same copyOnWrite-then-static-setter order as the clear methods; skipping copyOnWrite
            // could alter a message already built.
            copyOnWrite();
            VersionedKeyValue.setVersion(instance, value);
            return this;
        }
        /**
         * <pre>
         * The key Value.
         * </pre>
         *
         * @param value The keyValue to set.
         * @return This builder for chaining.
         */
        public VersionedKeyValueBuilder setKeyValue(ByteString value) {
            // A null value throws NullPointerException from assignKeyValue after copyOnWrite, so
            // the builder's key value stays unchanged.
            copyOnWrite();
            VersionedKeyValue.setKeyValue(instance, value);
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The protobuf-lite runtime calls this for type-specific operations; any method kind not
        // listed throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new VersionedKeyValueBuilder();
            case BUILD_MESSAGE_INFO:
                {
                    // The runtime finds the fields by these names through reflection, so renaming
                    // version_ or keyValue_ needs the same change here.
                    Object[] objects = new Object[] {
                            "version_",
                            "keyValue_",
                    };
                    String info = "";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // checked again under the class lock, so only one parser is created and published.
                Parser<VersionedKeyValue> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<VersionedKeyValue>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized (1), and the matching set request is
                // ignored by returning null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
    
    
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    static {
        // Made and registered when the class loads so the runtime can find it by class; the parse,
        // builder and parser methods all depend on it.
        VersionedKeyValue defaultInstance = new VersionedKeyValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                VersionedKeyValue.class, defaultInstance);
    }
    public static VersionedKeyValue defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    /**
     * Default instance handed to new builders.
     */
    public static VersionedKeyValue builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    private static volatile Parser<VersionedKeyValue> PARSER;
    
    public static Parser<VersionedKeyValue> parser() {
        // getParserForType goes through the GET_PARSER case of dynamicMethod, returning the shared
        // lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
