/*
 * Protobuf-lite message holding an int version as field 1 and an optional nested ParamsMessage as
 * field 2. Every parseFrom, parseDelimitedFrom and parser entry point delegates to
 * GeneratedMessageLite with the shared DEFAULT_INSTANCE. The runtime then calls back through
 * dynamicMethod to create instances and builders, describe the fields and obtain the parser.
 * VersionedParamsBuilder changes its working instance only after copyOnWrite, going through the
 * static helpers. An unset params field is stored as null but reads back as ParamsMessage's
 * default instance.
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

public final class VersionedParams extends GeneratedMessageLite<VersionedParams, VersionedParams.VersionedParamsBuilder> implements VersionedParamsOrBuilder {
    /**
     * These are the wire field numbers, so changing either makes already serialized data decode
     * into the wrong field.
     */
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Empty shared message, created once in the static block and used as the prototype for parsing
     * and builders; it must never be mutated.
     */
    private static final VersionedParams DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod. It is volatile so that another thread never sees a partly
     * constructed parser.
     */
    private static volatile Parser<VersionedParams> PARSER;
    /**
     * Null means unset; hasParams tests exactly this, and getParams substitutes the default
     * instance.
     */
    private ParamsMessage params_;
    /**
     * Defaults to 0, which clearVersion restores.
     */
    private int version_;

    static {
        VersionedParams versionedParams = new VersionedParams();
        DEFAULT_INSTANCE = versionedParams;
        // Registration lets the protobuf runtime look up this default instance by class.
        GeneratedMessageLite.registerDefaultInstance(VersionedParams.class, versionedParams);
    }

    public static VersionedParamsBuilder newBuilder() {
        // createBuilder reaches dynamicMethod's NEW_BUILDER case, so the builder starts from an
        // empty copy of the default instance.
        return (VersionedParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Static forwarders like this one let VersionedParamsBuilder apply each change to its working
     * instance.
     */
    public static void assignParams(VersionedParams versionedParams, ParamsMessage paramsMessage) {
        versionedParams.setParams(paramsMessage);
    }

    public static VersionedParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignVersion(VersionedParams versionedParams, int i) {
        versionedParams.setVersion(i);
    }

    public static void mergeParamsInto(VersionedParams versionedParams, ParamsMessage paramsMessage) {
        versionedParams.mergeParams(paramsMessage);
    }

    public static void clearParamsOf(VersionedParams versionedParams) {
        versionedParams.clearParams();
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    private void clearParams() {
        this.params_ = null;
    }

    public static VersionedParams defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the type prototype, and
     * malformed input raises an exception. The delimited forms first read a varint length prefix,
     * so several messages can follow each other in one stream.
     */
    public static VersionedParams parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VersionedParamsBuilder newBuilderFrom(VersionedParams versionedParams) {
        return (VersionedParamsBuilder) DEFAULT_INSTANCE.createBuilder(versionedParams);
    }

    public static void clearVersionOf(VersionedParams versionedParams) {
        versionedParams.clearVersion();
    }

    public static VersionedParams parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VersionedParams parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static VersionedParams parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VersionedParams parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static VersionedParams parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static VersionedParams parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VersionedParams parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VersionedParams parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VersionedParams parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static VersionedParams parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static VersionedParams parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Parser<VersionedParams> parser() {
        // getParserForType goes through dynamicMethod's GET_PARSER case, so this returns the same
        // lazily built, shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setVersion(int i) {
        this.version_ = i;
    }

    @Override
    public boolean hasParams() {
        return this.params_ != null;
    }

    @Override
    public ParamsMessage getParams() {
        ParamsMessage paramsMessage = this.params_;
        // Never returns null. An unset field reads as the ParamsMessage default, so callers must
        // use hasParams to tell unset apart from set-but-empty.
        return paramsMessage == null ? ParamsMessage.getDefaultInstance() : paramsMessage;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Callback dispatcher the protobuf runtime uses for everything type-specific; any
        // operation not listed throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedParams();
            case NEW_BUILDER:
                return new VersionedParamsBuilder();
            case BUILD_MESSAGE_INFO:
                // The runtime locates the backing fields by these names, so renaming version_ or
                // params_ requires changing these strings too.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read once without the lock and
                // checked again under the class lock. If threads race here, only one of them
                // creates the parser.
                Parser<VersionedParams> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (VersionedParams.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as always initialized; because that value is fixed, the
                // matching SET operation has nothing to store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void mergeParams(ParamsMessage paramsMessage) {
        // getClass() throws NullPointerException on a null argument before any field is touched.
        paramsMessage.getClass();
        ParamsMessage paramsMessage2 = this.params_;
        // If nothing or only the default is stored, the argument is adopted as is. Otherwise the
        // stored params are copied into a builder, the argument's set fields are laid over them,
        // and buildPartial skips initialization checks. For example, stored params with field A
        // set, merged with params setting B, give params with both A and B set.
        if (paramsMessage2 == null || paramsMessage2 == ParamsMessage.getDefaultInstance()) {
            this.params_ = paramsMessage;
        } else {
            this.params_ = ParamsMessage.newBuilder(this.params_).mergeFrom(paramsMessage).buildPartial();
        }
    }

    public final void setParams(ParamsMessage paramsMessage) {
        paramsMessage.getClass();
        // Replaces any earlier value outright, unlike mergeParams.
        this.params_ = paramsMessage;
    }

    /**
     * Reads go straight to the working instance. Every mutator calls copyOnWrite first, so an
     * instance already returned by build() is never changed afterwards, and each mutator returns
     * this for chaining.
     */
    public static final class VersionedParamsBuilder extends GeneratedMessageLite.Builder<VersionedParams, VersionedParamsBuilder> implements VersionedParamsOrBuilder {
        public VersionedParamsBuilder() {
            super(VersionedParams.getDefaultInstance());
        }

        @Override
        public boolean hasParams() {
            return this.instance.hasParams();
        }

        @Override
        public ParamsMessage getParams() {
            return this.instance.getParams();
        }

        @Override
        public int getVersion() {
            return this.instance.getVersion();
        }

        public VersionedParamsBuilder clearParams() {
            copyOnWrite();
            VersionedParams.clearParamsOf(this.instance);
            return this;
        }

        public VersionedParamsBuilder clearVersion() {
            copyOnWrite();
            VersionedParams.clearVersionOf(this.instance);
            return this;
        }

        public VersionedParamsBuilder setParams(ParamsMessage.ParamsMessageBuilder paramsMessageBuilder) {
            copyOnWrite();
            // The given builder is built immediately, so changes made to it afterwards do not
            // reach this message.
            VersionedParams.assignParams(this.instance, paramsMessageBuilder.build());
            return this;
        }

        public VersionedParamsBuilder mergeParams(ParamsMessage paramsMessage) {
            copyOnWrite();
            // Combines with any params already set rather than replacing them, following the
            // instance-level merge rules.
            VersionedParams.mergeParamsInto(this.instance, paramsMessage);
            return this;
        }

        public VersionedParamsBuilder setParams(ParamsMessage paramsMessage) {
            copyOnWrite();
            VersionedParams.assignParams(this.instance, paramsMessage);
            return this;
        }

        public VersionedParamsBuilder setVersion(int i) {
            copyOnWrite();
            // Any int is stored as given; no range is checked.
            VersionedParams.assignVersion(this.instance, i);
            return this;
        }
    }
}
