package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class VersionedParams extends GeneratedMessageLite<VersionedParams, VersionedParams.VersionedParamsBuilder> implements VersionedParamsOrBuilder {
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedParams DEFAULT_INSTANCE;
    private static volatile MessageParser<VersionedParams> PARSER;
    private ParamsMessage params_;
    private int version_;

    static {
        VersionedParams versionedParams = new VersionedParams();
        DEFAULT_INSTANCE = versionedParams;
        GeneratedMessageLite.registerDefaultInstance(VersionedParams.class, versionedParams);
    }

    public static VersionedParamsBuilder newBuilder() {
        return (VersionedParamsBuilder) DEFAULT_INSTANCE.o00OO0o();
    }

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

    public static VersionedParams parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.o00OoO(DEFAULT_INSTANCE, inputStream);
    }

    public static VersionedParamsBuilder newBuilderFrom(VersionedParams versionedParams) {
        return (VersionedParamsBuilder) DEFAULT_INSTANCE.o00OO0oO(versionedParams);
    }

    public static void clearVersionOf(VersionedParams versionedParams) {
        versionedParams.clearVersion();
    }

    public static VersionedParams parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.o00OoOO0(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VersionedParams parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.o00OoOOO(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static VersionedParams parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.o00OoOO(DEFAULT_INSTANCE, byteString);
    }

    public static VersionedParams parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.o00OoOOo(DEFAULT_INSTANCE, codedInputStream);
    }

    public static VersionedParams parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.o00OoOo0(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static VersionedParams parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.o00OoOoo(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VersionedParams parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.o00OoOo(DEFAULT_INSTANCE, inputStream);
    }

    public static VersionedParams parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.o00Ooo00(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VersionedParams parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.o00Ooo0(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static VersionedParams parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.o00Ooo0O(DEFAULT_INSTANCE, bytes);
    }

    public static VersionedParams parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.o00Ooo0o(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static MessageParser<VersionedParams> parser() {
        return DEFAULT_INSTANCE.o000O0o();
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
        return paramsMessage == null ? ParamsMessage.getDefaultInstance() : paramsMessage;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedParams();
            case NEW_BUILDER:
                return new VersionedParamsBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<VersionedParams> messageParser = PARSER;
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
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void mergeParams(ParamsMessage paramsMessage) {
        paramsMessage.getClass();
        ParamsMessage paramsMessage2 = this.params_;
        if (paramsMessage2 == null || paramsMessage2 == ParamsMessage.getDefaultInstance()) {
            this.params_ = paramsMessage;
        } else {
            this.params_ = ParamsMessage.newBuilder(this.params_).o00OoOoO(paramsMessage).o00oO0o();
        }
    }

    public final void setParams(ParamsMessage paramsMessage) {
        paramsMessage.getClass();
        this.params_ = paramsMessage;
    }

    public static final class VersionedParamsBuilder extends GeneratedMessageLite.Builder<VersionedParams, VersionedParamsBuilder> implements VersionedParamsOrBuilder {
        public VersionedParamsBuilder() {
            super(VersionedParams.getDefaultInstance());
        }

        @Override
        public boolean hasParams() {
            return this.o00oO0o_2.hasParams();
        }

        @Override
        public ParamsMessage getParams() {
            return this.o00oO0o_2.getParams();
        }

        @Override
        public int getVersion() {
            return this.o00oO0o_2.getVersion();
        }

        public VersionedParamsBuilder clearParams() {
            o00OOOo();
            VersionedParams.clearParamsOf(this.o00oO0o_2);
            return this;
        }

        public VersionedParamsBuilder clearVersion() {
            o00OOOo();
            VersionedParams.clearVersionOf(this.o00oO0o_2);
            return this;
        }

        public VersionedParamsBuilder setParams(ParamsMessage.ParamsMessageBuilder paramsMessageBuilder) {
            o00OOOo();
            VersionedParams.assignParams(this.o00oO0o_2, paramsMessageBuilder.build());
            return this;
        }

        public VersionedParamsBuilder mergeParams(ParamsMessage paramsMessage) {
            o00OOOo();
            VersionedParams.mergeParamsInto(this.o00oO0o_2, paramsMessage);
            return this;
        }

        public VersionedParamsBuilder setParams(ParamsMessage paramsMessage) {
            o00OOOo();
            VersionedParams.assignParams(this.o00oO0o_2, paramsMessage);
            return this;
        }

        public VersionedParamsBuilder setVersion(int i) {
            o00OOOo();
            VersionedParams.assignVersion(this.o00oO0o_2, i);
            return this;
        }
    }
}
