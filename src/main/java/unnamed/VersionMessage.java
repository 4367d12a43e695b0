/*
 * Protobuf-lite message holding one int version, field number 1. Reads go through getVersion.
 * Changes go through Builder, which copies its message on the first write and then calls the
 * static setVersionOn or clearVersionOn helpers to reach the private setters. The lite runtime
 * drives creation, builders, schema and parsing through dynamicMethod, and every parseFrom and
 * parseDelimitedFrom overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
 * prototype.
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

public final class VersionMessage extends GeneratedMessageLite<VersionMessage, VersionMessage.Builder> implements VersionMessageOrBuilder {
    /**
     * Wire tag number for version; if it changes, bytes written under the old number no longer
     * fill version.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * 版本号.
     */
    private int version_;

    private static final VersionMessage DEFAULT_INSTANCE;

    static {
        // Created and registered when the class loads, so the runtime can look up the default
        // instance by class; every parser and builder starts from it.
        DEFAULT_INSTANCE = new VersionMessage();
        GeneratedMessageLite.registerDefaultInstance(VersionMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VersionMessage, VersionMessage.Builder> implements VersionMessageOrBuilder {

        /**
         * 以默认实例创建构建器.
         */
        public Builder() {
            // Wraps the shared default instance; the copyOnWrite call in each setter keeps writes
            // off it.
            super(VersionMessage.getDefaultInstance());
        }

        @Override
        public int getVersion() {
            return instance.getVersion();
        }

        /**
         * 清除版本.
         *
         * @return this
         */
        public Builder clearVersion() {
            copyOnWrite();
            // The message's own setters are private, so the builder reaches them through these
            // static helpers.
            VersionMessage.clearVersionOn(instance);
            return this;
        }

        /**
         * 设置版本.
         *
         * @param value 值
         * @return this
         */
        public Builder setVersion(int value) {
            copyOnWrite();
            VersionMessage.setVersionOn(instance, value);
            return this;
        }
    }

    /**
     * 清除版本.
     */
    private void clearVersion() {
        version_ = 0;
    }

    /**
     * 设置版本.
     *
     * @param value 值
     */
    private void setVersion(int value) {
        version_ = value;
    }

    @Override
    public int getVersion() {
        return version_;
    }

    public static VersionMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Parses a byte array with an extension registry; the overloads differ only in input type
        // and registry.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * versionMessage设置版本.
     *
     * @param instance 实例对象
     * @param value    值
     */
    public static void setVersionOn(VersionMessage instance, int value) {
        // Changes the passed instance in place, without copying it.
        instance.setVersion(value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            // Fresh mutable message for the runtime to fill, for example while parsing or copying.
            case NEW_MUTABLE_INSTANCE: {
                return new VersionMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Names the Java field that backs each schema entry; here the only one is
                // version_.
                Object[] objects = new Object[]{
                        "version_",
                };
                String info =
                        "";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER, so concurrent first calls create
                // and publish a single parser.
                Parser<VersionMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports the message as initialized, with byte 1 meaning true; setting the memo
                // does nothing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any other runtime request is unsupported.
        throw new UnsupportedOperationException();
    }

    /**
     * 清除versionmessage版本.
     *
     * @param instance 实例对象
     */
    public static void clearVersionOn(VersionMessage instance) {
        instance.clearVersion();
    }

    public static Parser<VersionMessage> parser() {
        // getParserForType reaches GET_PARSER above, so this returns the shared, lazily created
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static VersionMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionMessage parseDelimitedFrom(
            InputStream input)
            throws IOException {
        // Reads a varint length prefix first, so several messages can share one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        // createBuilder goes through NEW_BUILDER, which gives a Builder over the default instance.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VersionMessage defaultInstance() {
        // Returns the same object as getDefaultInstance().
        return DEFAULT_INSTANCE;
    }

    public static VersionMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionMessage parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException when the bytes are not a valid encoding of this
        // message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VersionMessage parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Null until the first GET_PARSER request fills it.
     */
    private static volatile Parser<VersionMessage> PARSER;

    public static Builder newBuilder(VersionMessage prototype) {
        // Returns a builder that starts from a copy of the prototype's values; the prototype
        // itself is not changed.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
