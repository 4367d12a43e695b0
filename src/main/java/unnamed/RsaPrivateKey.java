/*
 * A protobuf-lite message with a version, an RsaSsaPssPublicKey and six byte-string fields named
 * d, p, q, dp, dq and crt. The nested Builder changes a field by calling copyOnWrite, then a
 * public static helper, which calls a private assign or reset method on the builder's working
 * instance. GeneratedMessageLite calls dynamicMethod to get new instances, builders, the default
 * instance and the lazily created parser. Every parseFrom and parseDelimitedFrom overload
 * delegates to the library, with DEFAULT_INSTANCE as the template. Byte fields start as
 * ByteString.EMPTY and the public key starts as null, which reads back as the RsaSsaPssPublicKey
 * default.
 */
package unnamed;

import com.google.crypto.tink.proto.RsaSsaPssPublicKey;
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
 * Protobuf message holding an RSA private key and its public key.
 */
public final class RsaPrivateKey extends GeneratedMessageLite<RsaPrivateKey, RsaPrivateKey.Builder> implements RsaPrivateKeyOrBuilder {
    /**
     * Created and registered in the static block. It is the template for parsing and new builders,
     * and reset methods copy their default values from it.
     */
    private static final RsaPrivateKey DEFAULT_INSTANCE;
    /**
     * Filled in lazily under the class lock in dynamicMethod; volatile so a thread that sees a
     * non-null value also sees a fully built parser.
     */
    private static volatile Parser<RsaPrivateKey> PARSER;
    private int version_;
    /**
     * Null means unset: hasPublicKey then returns false and getPublicKey returns the
     * RsaSsaPssPublicKey default instead of null.
     */
    private RsaSsaPssPublicKey publicKey_;
    /**
     * These six byte fields start as ByteString.EMPTY. The assign methods reject null, and the
     * reset methods copy the default's values, so the methods shown keep them non-null.
     */
    private ByteString d_;
    private ByteString p_;
    private ByteString q_;
    private ByteString dp_;
    private ByteString dq_;
    private ByteString crt_;
    /** Field number for the "version" field. */
    public static final int VERSION_FIELD_NUMBER = 1;
    /** Field number for the "public_key" field. */
    public static final int PUBLIC_KEY_FIELD_NUMBER = 2;
    /** Field number for the "d" field. */
    public static final int D_FIELD_NUMBER = 3;
    /** Field number for the "p" field. */
    public static final int P_FIELD_NUMBER = 4;
    /** Field number for the "q" field. */
    public static final int Q_FIELD_NUMBER = 5;
    /** Field number for the "dp" field. */
    public static final int DP_FIELD_NUMBER = 6;
    /** Field number for the "dq" field. */
    public static final int DQ_FIELD_NUMBER = 7;
    /** Field number for the "crt" field. */
    public static final int CRT_FIELD_NUMBER = 8;

    /**
     * Malformed bytes make this throw InvalidProtocolBufferException rather than return a partly
     * filled message.
     */
    public static RsaPrivateKey parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    /**
     * These static helpers change the passed instance directly. The Builder calls them only after
     * copyOnWrite, so the message it works on is its own copy.
     */
    public static void clearVersion(RsaPrivateKey rsaPrivateKey) {
        rsaPrivateKey.resetVersion();
    }

    public static void clearQ(RsaPrivateKey rsaPrivateKey) {
        rsaPrivateKey.resetQ();
    }

    /**
     * Returns the same object as defaultInstance.
     */
    public static RsaPrivateKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Any int is stored; there is no range check on the version.
     */
    public static void setVersion(RsaPrivateKey rsaPrivateKey, int i) {
        rsaPrivateKey.assignVersion(i);
    }

    public static void setDp(RsaPrivateKey rsaPrivateKey, ByteString byteString) {
        rsaPrivateKey.assignDp(byteString);
    }

    public static void clearDp(RsaPrivateKey rsaPrivateKey) {
        rsaPrivateKey.resetDp();
    }

    public static void clearDq(RsaPrivateKey rsaPrivateKey) {
        rsaPrivateKey.resetDq();
    }

    public static void setDq(RsaPrivateKey rsaPrivateKey, ByteString byteString) {
        rsaPrivateKey.assignDq(byteString);
    }

    public static void setCrt(RsaPrivateKey rsaPrivateKey, ByteString byteString) {
        rsaPrivateKey.assignCrt(byteString);
    }

    public static void clearCrt(RsaPrivateKey rsaPrivateKey) {
        rsaPrivateKey.resetCrt();
    }

    /**
     * Delegates to the instance method, which merges rather than replaces; setPublicKey is the
     * replacing form.
     */
    public static void mergePublicKey(RsaPrivateKey rsaPrivateKey, RsaSsaPssPublicKey rsaPublicKey) {
        rsaPrivateKey.mergePublicKey(rsaPublicKey);
    }

    public static void setPublicKey(RsaPrivateKey rsaPrivateKey, RsaSsaPssPublicKey rsaPublicKey) {
        rsaPrivateKey.assignPublicKey(rsaPublicKey);
    }

    public static void clearPublicKey(RsaPrivateKey rsaPrivateKey) {
        rsaPrivateKey.resetPublicKey();
    }

    public static void clearD(RsaPrivateKey rsaPrivateKey) {
        rsaPrivateKey.resetD();
    }

    public static void setD(RsaPrivateKey rsaPrivateKey, ByteString byteString) {
        rsaPrivateKey.assignD(byteString);
    }

    public static void setP(RsaPrivateKey rsaPrivateKey, ByteString byteString) {
        rsaPrivateKey.assignP(byteString);
    }

    public static void clearP(RsaPrivateKey rsaPrivateKey) {
        rsaPrivateKey.resetP();
    }

    private void resetD() {
        // Copies the default's value, ByteString.EMPTY, instead of writing null, so getD stays
        // non-null after a clear; the other byte resets follow the same pattern.
        this.d_ = defaultInstance().getD();
    }

    private void resetCrt() {
        this.crt_ = defaultInstance().getCrt();
    }

    private void resetDp() {
        this.dp_ = defaultInstance().getDp();
    }

    private void resetDq() {
        this.dq_ = defaultInstance().getDq();
    }

    private void resetVersion() {
        // Zero matches a freshly constructed instance, so a cleared version cannot be told apart
        // from one never set.
        this.version_ = 0;
    }

    private void resetP() {
        this.p_ = defaultInstance().getP();
    }

    private void resetPublicKey() {
        // Uses null, not the default instance, so hasPublicKey becomes false again after a clear.
        this.publicKey_ = null;
    }

    private void resetQ() {
        this.q_ = defaultInstance().getQ();
    }

    public static RsaPrivateKey defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default, so unset byte fields read as EMPTY and the
        // version reads as 0.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RsaPrivateKey rsaPrivateKey) {
        // The builder starts from the field values of the given message.
        return (Builder) DEFAULT_INSTANCE.createBuilder(rsaPrivateKey);
    }

    public static RsaPrivateKey parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RsaPrivateKey parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RsaPrivateKey parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RsaPrivateKey parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RsaPrivateKey parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Expects a varint length prefix before the message bytes, as written by writeDelimitedTo, so
     * several messages can share one stream.
     */
    public static RsaPrivateKey parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RsaPrivateKey parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RsaPrivateKey parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void assignCrt(ByteString byteString) {
        // Null is rejected before the field is touched, so a failed set leaves the old value in
        // place; the other assign methods follow the same pattern.
        if (byteString != null) {
            this.crt_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void assignD(ByteString byteString) {
        if (byteString != null) {
            this.d_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void assignDp(ByteString byteString) {
        if (byteString != null) {
            this.dp_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void assignDq(ByteString byteString) {
        if (byteString != null) {
            this.dq_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void assignP(ByteString byteString) {
        if (byteString != null) {
            this.p_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    public static RsaPrivateKey parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void assignQ(ByteString byteString) {
        if (byteString != null) {
            this.q_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void assignVersion(int i) {
        // Stored as given; negative values are accepted.
        this.version_ = i;
    }

    public static RsaPrivateKey parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RsaPrivateKey parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<RsaPrivateKey> parser() {
        // getParserForType reaches dynamicMethod with GET_PARSER, so the shared parser is created
        // on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setQ(RsaPrivateKey rsaPrivateKey, ByteString byteString) {
        rsaPrivateKey.assignQ(byteString);
    }

    /**
     * Used both for DEFAULT_INSTANCE and for NEW_MUTABLE_INSTANCE. The version is left at 0 and
     * publicKey at null by Java field defaults.
     */
    public RsaPrivateKey() {
        ByteString byteString = ByteString.EMPTY;
        this.d_ = byteString;
        this.p_ = byteString;
        this.q_ = byteString;
        this.dp_ = byteString;
        this.dq_ = byteString;
        this.crt_ = byteString;
    }

    @Override // unnamed.RsaPrivateKeyOrBuilder
    public RsaSsaPssPublicKey getPublicKey() {
        RsaSsaPssPublicKey rsaPublicKey = this.publicKey_;
        // Example: on a fresh message publicKey_ is null, so this returns
        // RsaSsaPssPublicKey.getDefaultInstance() and callers need no null check.
        return rsaPublicKey == null ? RsaSsaPssPublicKey.getDefaultInstance() : rsaPublicKey;
    }

    @Override // unnamed.RsaPrivateKeyOrBuilder
    public boolean hasPublicKey() {
        // Only the message field tracks presence; byte fields have no has method, so a field set
        // to EMPTY looks the same as an unset one.
        return this.publicKey_ != null;
    }

    @Override // unnamed.RsaPrivateKeyOrBuilder
    public ByteString getDp() {
        return this.dp_;
    }

    @Override // unnamed.RsaPrivateKeyOrBuilder
    public ByteString getD() {
        return this.d_;
    }

    @Override // unnamed.RsaPrivateKeyOrBuilder
    public ByteString getDq() {
        return this.dq_;
    }

    @Override // unnamed.RsaPrivateKeyOrBuilder
    public ByteString getCrt() {
        return this.crt_;
    }

    @Override // unnamed.RsaPrivateKeyOrBuilder
    public ByteString getP() {
        return this.p_;
    }

    @Override // unnamed.RsaPrivateKeyOrBuilder
    public ByteString getQ() {
        return this.q_;
    }

    @Override // unnamed.RsaPrivateKeyOrBuilder
    public int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Library dispatch point: each MethodToInvoke value selects the object
        // GeneratedMessageLite needs for creating, building or parsing this type.
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RsaPrivateKey();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read once without the lock, then
                // read again under the class lock. Two racing threads therefore create one parser
                // and both return it.
                Parser<RsaPrivateKey> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (RsaPrivateKey.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized without checking any field; the SET case
                // below stores nothing because there is no memo to update.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other MethodToInvoke value is not handled for this type.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Null throws NullPointerException. If no key is set, or the current key is the very
     * RsaSsaPssPublicKey default instance (an identity check), the argument is stored by
     * reference. Otherwise a merged copy is built: fields set in the argument override the current
     * ones and the rest are kept. buildPartial skips the initialization check.
     */
    public final void mergePublicKey(RsaSsaPssPublicKey rsaPublicKey) {
        if (rsaPublicKey != null) {
            RsaSsaPssPublicKey currentPublicKey = this.publicKey_;
            if (currentPublicKey == null || currentPublicKey == RsaSsaPssPublicKey.getDefaultInstance()) {
                this.publicKey_ = rsaPublicKey;
            } else {
                this.publicKey_ = RsaSsaPssPublicKey.newBuilder(this.publicKey_).mergeFrom(rsaPublicKey).buildPartial();
            }
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * Replaces the whole current key with no merge; null throws NullPointerException.
     */
    public final void assignPublicKey(RsaSsaPssPublicKey rsaPublicKey) {
        if (rsaPublicKey != null) {
            this.publicKey_ = rsaPublicKey;
            return;
        }
        throw new NullPointerException();
    }

    static {
        RsaPrivateKey instance = new RsaPrivateKey();
        DEFAULT_INSTANCE = instance;
        // Registration lets GeneratedMessageLite look up this default instance by class, so it
        // must run when the class is initialized, before any parsing.
        GeneratedMessageLite.registerDefaultInstance(RsaPrivateKey.class, instance);
    }

    /**
     * Holds a working instance inherited from GeneratedMessageLite.Builder. Getters read it
     * directly, while each mutator first calls copyOnWrite so a message returned by an earlier
     * build is not changed afterwards. Every mutator returns this, so calls can be chained.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<RsaPrivateKey, Builder> implements RsaPrivateKeyOrBuilder {
        public Builder() {
            // Begins on the shared default instance; the first copyOnWrite replaces it with a
            // private copy before any field changes.
            super(RsaPrivateKey.getDefaultInstance());
        }

        @Override // unnamed.RsaPrivateKeyOrBuilder
        public RsaSsaPssPublicKey getPublicKey() {
            // Reads the working instance without copying, so reads never trigger copyOnWrite.
            return instance.getPublicKey();
        }

        @Override // unnamed.RsaPrivateKeyOrBuilder
        public boolean hasPublicKey() {
            return instance.hasPublicKey();
        }

        @Override // unnamed.RsaPrivateKeyOrBuilder
        public ByteString getDp() {
            return instance.getDp();
        }

        @Override // unnamed.RsaPrivateKeyOrBuilder
        public ByteString getD() {
            return instance.getD();
        }

        @Override // unnamed.RsaPrivateKeyOrBuilder
        public ByteString getDq() {
            return instance.getDq();
        }

        @Override // unnamed.RsaPrivateKeyOrBuilder
        public ByteString getCrt() {
            return instance.getCrt();
        }

        @Override // unnamed.RsaPrivateKeyOrBuilder
        public ByteString getP() {
            return instance.getP();
        }

        @Override // unnamed.RsaPrivateKeyOrBuilder
        public ByteString getQ() {
            return instance.getQ();
        }

        @Override // unnamed.RsaPrivateKeyOrBuilder
        public int getVersion() {
            return instance.getVersion();
        }

        public Builder clearVersion() {
            // copyOnWrite must come first; without it the static helper would change the shared
            // default or a message already handed out by build.
            copyOnWrite();
            RsaPrivateKey.clearVersion(instance);
            return this;
        }

        public Builder clearCrt() {
            copyOnWrite();
            RsaPrivateKey.clearCrt(instance);
            return this;
        }

        public Builder clearD() {
            copyOnWrite();
            RsaPrivateKey.clearD(instance);
            return this;
        }

        public Builder clearDq() {
            copyOnWrite();
            RsaPrivateKey.clearDq(instance);
            return this;
        }

        public Builder clearDp() {
            copyOnWrite();
            RsaPrivateKey.clearDp(instance);
            return this;
        }

        public Builder clearP() {
            copyOnWrite();
            RsaPrivateKey.clearP(instance);
            return this;
        }

        /**
         * Sets the key back to null rather than the default instance, so hasPublicKey turns false.
         */
        public Builder clearPublicKey() {
            copyOnWrite();
            RsaPrivateKey.clearPublicKey(instance);
            return this;
        }

        public Builder setDp(ByteString byteString) {
            copyOnWrite();
            RsaPrivateKey.setDp(instance, byteString);
            return this;
        }

        public Builder setCrt(ByteString byteString) {
            copyOnWrite();
            RsaPrivateKey.setCrt(instance, byteString);
            return this;
        }

        /**
         * Merges field by field into any key already set, unlike setPublicKey, which replaces it.
         */
        public Builder mergePublicKey(RsaSsaPssPublicKey rsaPublicKey) {
            copyOnWrite();
            RsaPrivateKey.mergePublicKey(instance, rsaPublicKey);
            return this;
        }

        public Builder setD(ByteString byteString) {
            copyOnWrite();
            RsaPrivateKey.setD(instance, byteString);
            return this;
        }

        public Builder setP(ByteString byteString) {
            copyOnWrite();
            RsaPrivateKey.setP(instance, byteString);
            return this;
        }

        public Builder setDq(ByteString byteString) {
            copyOnWrite();
            RsaPrivateKey.setDq(instance, byteString);
            return this;
        }

        public Builder setPublicKey(RsaSsaPssPublicKey.Builder builder) {
            copyOnWrite();
            // Calls build on the nested builder and stores the result, so later changes to that
            // builder do not reach this message.
            RsaPrivateKey.setPublicKey(instance, builder.build());
            return this;
        }

        public Builder setPublicKey(RsaSsaPssPublicKey rsaPublicKey) {
            copyOnWrite();
            RsaPrivateKey.setPublicKey(instance, rsaPublicKey);
            return this;
        }

        /**
         * Any int is accepted, the same as the message-level setter.
         */
        public Builder setVersion(int i) {
            copyOnWrite();
            RsaPrivateKey.setVersion(instance, i);
            return this;
        }

        /**
         * A null ByteString throws NullPointerException from assignQ. The builder has already made
         * its copy, but q keeps its previous value.
         */
        public Builder setQ(ByteString byteString) {
            copyOnWrite();
            RsaPrivateKey.setQ(instance, byteString);
            return this;
        }

        /**
         * Resets q to ByteString.EMPTY, the default's value, not to null.
         */
        public Builder clearQ() {
            copyOnWrite();
            RsaPrivateKey.clearQ(instance);
            return this;
        }
    }
}
