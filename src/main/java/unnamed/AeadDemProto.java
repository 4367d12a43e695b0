/*
 * A protobuf-lite message with a single optional KeyTemplate field, aeadDem, carried as field
 * number 2 and built on GeneratedMessageLite. Every static parse method hands the shared default
 * instance to GeneratedMessageLite, which uses it as the prototype for the new message. The static
 * block registers that instance so the runtime can find it by class. Builder changes its own
 * message copy through copyOnWrite and then calls the static *Of helpers, which reach this class's
 * final mutators. dynamicMethod is how the runtime asks for new instances, builders, the parser
 * and the initialization state.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AeadDemProto
extends GeneratedMessageLite<AeadDemProto, AeadDemProto.Builder>
implements AeadDemProtoOrBuilder {
    /**
     * Wire tag number of the aeadDem field. Callers use it to identify the field without repeating
     * the literal 2.
     */
    public static final int AEAD_DEM_FIELD_NUMBER = 2;
    /**
     * Immutable prototype shared by all parse calls, parser() and every new Builder. It is
     * assigned once in the static block before anything can read it.
     */
    private static final AeadDemProto DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod's GET_PARSER case. It is volatile so the unlocked first read
     * in that double-checked lock sees a fully built parser.
     */
    private static volatile Parser<AeadDemProto> PARSER;
    /**
     * Null means the field is unset. getAeadDem substitutes KeyTemplate's default instance, and
     * hasAeadDem reports false.
     */
    private KeyTemplate aeadDem_;

    static {
        // Registration runs during class initialization, so the default exists before any parse or
        // builder call can look it up through the runtime.
        AeadDemProto aeadDemProto;
        DEFAULT_INSTANCE = aeadDemProto = new AeadDemProto();
        GeneratedMessageLite.registerDefaultInstance(AeadDemProto.class, aeadDemProto);
    }

    public static AeadDemProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * The static *Of bridges let Builder call the final instance mutators on its private copy.
     * Builder calls them only after copyOnWrite.
     */
    public static void clearAeadDemOf(AeadDemProto aeadDemProto) {
        aeadDemProto.clearAeadDem();
    }

    /**
     * Builder's no-argument constructor takes its starting message from here, so every builder
     * begins from the shared default.
     */
    public static AeadDemProto getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static void setAeadDemOf(AeadDemProto aeadDemProto, KeyTemplate aeadDemKey) {
        aeadDemProto.setAeadDem(aeadDemKey);
    }

    public static AeadDemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The new builder starts with the prototype's field values. Later changes go to the builder's
     * own copy, not to the prototype.
     */
    public static Builder newBuilder(AeadDemProto prototype) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AeadDemProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AeadDemProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AeadDemProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AeadDemProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes. This lets several messages
     * follow one another on a single stream.
     */
    public static AeadDemProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AeadDemProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AeadDemProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AeadDemProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AeadDemProto parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    public static AeadDemProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static AeadDemProto parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray, extensionRegistry);
    }

    /**
     * Returns the same lazily created parser that dynamicMethod's GET_PARSER case hands out.
     */
    public static Parser<AeadDemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void mergeAeadDemOf(AeadDemProto aeadDemProto, KeyTemplate aeadDemKey) {
        aeadDemProto.mergeAeadDem(aeadDemKey);
    }

    @Override
    public KeyTemplate getAeadDem() {
        // Never returns null. An unset field reads as KeyTemplate's default instance, so only
        // hasAeadDem can tell unset apart from a default value that was set.
        KeyTemplate aeadDemKey = this.aeadDem_;
        if (aeadDemKey == null) {
            aeadDemKey = KeyTemplate.getDefaultInstance();
        }
        return aeadDemKey;
    }

    @Override
    public boolean hasAeadDem() {
        if (this.aeadDem_ != null) return true;
        return false;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The runtime routes its generic operations through this switch. Each case returns the
        // object that the requested MethodToInvoke expects.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AeadDemProto();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the fast path skips the lock once PARSER is set. The
                // second read inside the lock stops two threads that both saw null from publishing
                // separate parsers.
                Parser<AeadDemProto> messageParser = PARSER;
                if (messageParser != null) return messageParser;
                synchronized (AeadDemProto.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<AeadDemProto>(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports 1, meaning initialized, so building or parsing never fails an
                // initialization check. The SET case below stores nothing and returns null.
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                // Any MethodToInvoke value not handled above throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
            }
        }
    }

    public final void clearAeadDem() {
        this.aeadDem_ = null;
    }

    public final void mergeAeadDem(KeyTemplate value) {
        // getClass() on a null value throws NullPointerException before the field is touched, so
        // null never gets stored.
        value.getClass();
        KeyTemplate aeadDemKey = this.aeadDem_;
        // Field-by-field merging happens only when a real, non-default template is already stored.
        // For example, with aeadDem_ null, value is stored as is; with an existing set template,
        // value's set fields override it in a rebuilt copy.
        if (aeadDemKey != null && aeadDemKey != KeyTemplate.getDefaultInstance()) {
            this.aeadDem_ = KeyTemplate.newBuilder(this.aeadDem_).mergeFrom(value).buildPartial();
            return;
        }
        this.aeadDem_ = value;
    }

    public final void setAeadDem(KeyTemplate value) {
        // Same null rejection as mergeAeadDem. Unlike merge, this replaces any stored template
        // outright.
        value.getClass();
        this.aeadDem_ = value;
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<AeadDemProto, Builder>
    implements AeadDemProtoOrBuilder {
        public Builder() {
            // The builder starts from the shared default. copyOnWrite in each mutator makes a
            // private mutable copy before the first change, so the default itself is never
            // modified.
            super(AeadDemProto.getDefaultInstanceForBuilder());
        }

        /**
         * Adds nothing beyond the no-argument constructor. dynamicMethod's NEW_BUILDER case calls
         * it with null.
         */
        public Builder(AeadDemProto$Access access) {
            this();
        }

        @Override
        public KeyTemplate getAeadDem() {
            return this.instance.getAeadDem();
        }

        @Override
        public boolean hasAeadDem() {
            return this.instance.hasAeadDem();
        }

        public Builder clearAeadDem() {
            // copyOnWrite comes before each mutation so messages already built from this builder,
            // or the shared default, are not changed underneath their holders.
            this.copyOnWrite();
            AeadDemProto.clearAeadDemOf(this.instance);
            return this;
        }

        public Builder mergeAeadDem(KeyTemplate value) {
            this.copyOnWrite();
            AeadDemProto.mergeAeadDemOf(this.instance, value);
            return this;
        }

        public Builder setAeadDem(KeyTemplate value) {
            this.copyOnWrite();
            AeadDemProto.setAeadDemOf(this.instance, value);
            return this;
        }

        public Builder setAeadDem(KeyTemplate.Builder builderForValue) {
            this.copyOnWrite();
            // The template is built at the time of this call, so later edits to builderForValue do
            // not reach this message.
            AeadDemProto.setAeadDemOf(this.instance, builderForValue.build());
            return this;
        }
    }
}
