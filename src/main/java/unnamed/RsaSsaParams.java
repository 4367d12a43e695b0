/*
 * Holds four parameters as a protobuf-lite message: a version, a JwtRsaSsaPkcs1Algorithm stored as
 * its wire number, a modulus size in bits and a public exponent as bytes. Instances come from the
 * static parseFrom overloads or from a Builder, whose setters run copyOnWrite before changing the
 * message. The protobuf runtime drives instance creation, schema building and parser lookup
 * through dynamicMethod, and those paths start from the single DEFAULT_INSTANCE registered in the
 * static initializer. The parser is created lazily on first request and then shared across
 * threads.
 */
package unnamed;

import com.google.crypto.tink.proto.JwtRsaSsaPkcs1Algorithm;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RsaSsaParams extends
    GeneratedMessageLite<RsaSsaParams, RsaSsaParams.Builder> implements
    RsaSsaParamsOrBuilder {
  /**
   * Starts publicExponent_ at the empty ByteString so its getter does not return null on a fresh
   * message; the int fields default to 0.
   */
  public RsaSsaParams() {
    publicExponent_ = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;
  }
  /**
   * Volatile so a parser built under the lock in GET_PARSER is fully visible to threads that read
   * it without locking.
   */
  private static volatile Parser<RsaSsaParams> PARSER;
  /**
   * Field numbers are the tags written on the wire; changing one breaks reading data serialized
   * earlier.
   */
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  /**
   * @return The version.
   */
  @java.lang.Override
  public int getVersion() {
    return version_;
  }
  /**
   * @param value The version to set.
   */
  private void setVersion(int value) {
    
    version_ = value;
  }
  private void clearVersion() {
    
    version_ = 0;
  }

  public static final int ALGORITHM_FIELD_NUMBER = 2;
  /**
   * Kept as the raw wire number so a value with no matching enum constant is still stored and
   * returned.
   */
  private int algorithm_;
  /**
   * @return The enum numeric value on the wire for algorithm.
   */
  @java.lang.Override
  public int getAlgorithmValue() {
    // Returns the stored number even when it matches no enum constant, unlike getAlgorithm.
    return algorithm_;
  }
  /**
   * @return The algorithm.
   */
  @java.lang.Override
  public JwtRsaSsaPkcs1Algorithm getAlgorithm() {
    // forNumber yields null for a number with no matching constant; that case is reported as
    // UNRECOGNIZED instead of null.
    JwtRsaSsaPkcs1Algorithm result = JwtRsaSsaPkcs1Algorithm.forNumber(algorithm_);
    return result == null ? JwtRsaSsaPkcs1Algorithm.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for algorithm to set.
   */
  private void setAlgorithmValue(int value) {
      algorithm_ = value;
  }
  /**
   * @param value The algorithm to set.
   */
  public final void setAlgorithm(JwtRsaSsaPkcs1Algorithm value) {
    // Stores the constant's wire number; a null value throws NullPointerException here.
    algorithm_ = value.getNumber();
    
  }
  private void clearAlgorithm() {
    
    // Zero is the same value a freshly constructed message holds.
    algorithm_ = 0;
  }

  public static final int MODULUS_SIZE_IN_BITS_FIELD_NUMBER = 3;
  private int modulusSizeInBits_;
  /**
   * @return The modulusSizeInBits.
   */
  @java.lang.Override
  public int getModulusSizeInBits() {
    return modulusSizeInBits_;
  }
  /**
   * @param value The modulusSizeInBits to set.
   */
  public final void setModulusSizeInBits(int value) {
    
    modulusSizeInBits_ = value;
  }
  public final void clearModulusSizeInBits() {
    
    modulusSizeInBits_ = 0;
  }

  public static final int PUBLIC_EXPONENT_FIELD_NUMBER = 4;
  private com.google.crypto.tink.shaded.protobuf.ByteString publicExponent_;
  /**
   * @return The publicExponent.
   */
  @java.lang.Override
  public com.google.crypto.tink.shaded.protobuf.ByteString getPublicExponent() {
    return publicExponent_;
  }
  /**
   * @param value The publicExponent to set.
   */
  public final void setPublicExponent(com.google.crypto.tink.shaded.protobuf.ByteString value) {
    // Dereferencing value makes a null argument throw NullPointerException before the field is
    // replaced.
    Class<?> valueClass = value.getClass();
  publicExponent_ = value;
    
  }
  public final void clearPublicExponent() {
    
    // Resets to the default instance's exponent, the value its constructor assigned, rather than
    // to null.
    publicExponent_ = getDefaultInstance().getPublicExponent();
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype for the new
   * message and throws on malformed input.
   */
  public static RsaSsaParams parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RsaSsaParams parseFrom(
      ByteBuffer data,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RsaSsaParams parseFrom(
      com.google.crypto.tink.shaded.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RsaSsaParams parseFrom(
      com.google.crypto.tink.shaded.protobuf.ByteString data,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RsaSsaParams parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RsaSsaParams parseFrom(
      byte[] data,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Reads the stream to its end as one message; read failures surface as IOException.
   */
  public static RsaSsaParams parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RsaSsaParams parseFrom(
      InputStream input,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix before the message, so several messages can follow each other in
   * one stream; returns null if the stream is already at its end.
   */
  public static RsaSsaParams parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RsaSsaParams parseDelimitedFrom(
      InputStream input,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RsaSsaParams parseFrom(
      com.google.crypto.tink.shaded.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RsaSsaParams parseFrom(
      com.google.crypto.tink.shaded.protobuf.CodedInputStream input,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Creates a builder whose message starts with the default field values.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * Creates a builder preloaded with prototype's field values.
   */
  public static Builder newBuilder(RsaSsaParams prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Getters read the builder's current instance directly, and each set or clear call runs
   * copyOnWrite before delegating to the message's own setter.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RsaSsaParams, Builder> implements
      RsaSsaParamsOrBuilder {
    /**
     * Seeds the builder from DEFAULT_INSTANCE, the template for every fresh builder.
     */
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The version.
     */
    @java.lang.Override
    public int getVersion() {
      return instance.getVersion();
    }
    /**
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public Builder setVersion(int value) {
      // copyOnWrite runs before each change so a message already returned by build() keeps its
      // values when the builder is reused.
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }

    /**
     * @return The enum numeric value on the wire for algorithm.
     */
    @java.lang.Override
    public int getAlgorithmValue() {
      return instance.getAlgorithmValue();
    }
    /**
     * @param value The enum numeric value on the wire for algorithm to set.
     * @return This builder for chaining.
     */
    public Builder setAlgorithmValue(int value) {
      // Accepts any int, including numbers with no enum constant; getAlgorithm then reports
      // UNRECOGNIZED while getAlgorithmValue returns the number as given.
      copyOnWrite();
      instance.setAlgorithmValue(value);
      return this;
    }
    /**
     * @return The algorithm.
     */
    @java.lang.Override
    public JwtRsaSsaPkcs1Algorithm getAlgorithm() {
      return instance.getAlgorithm();
    }
    /**
     * @param value The algorithm to set.
     * @return This builder for chaining.
     */
    public Builder setAlgorithm(JwtRsaSsaPkcs1Algorithm value) {
      copyOnWrite();
      instance.setAlgorithm(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAlgorithm() {
      copyOnWrite();
      instance.clearAlgorithm();
      return this;
    }

    /**
     * @return The modulusSizeInBits.
     */
    @java.lang.Override
    public int getModulusSizeInBits() {
      return instance.getModulusSizeInBits();
    }
    /**
     * @param value The modulusSizeInBits to set.
     * @return This builder for chaining.
     */
    public Builder setModulusSizeInBits(int value) {
      copyOnWrite();
      instance.setModulusSizeInBits(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearModulusSizeInBits() {
      copyOnWrite();
      instance.clearModulusSizeInBits();
      return this;
    }

    /**
     * @return The publicExponent.
     */
    @java.lang.Override
    public com.google.crypto.tink.shaded.protobuf.ByteString getPublicExponent() {
      return instance.getPublicExponent();
    }
    /**
     * @param value The publicExponent to set.
     * @return This builder for chaining.
     */
    public Builder setPublicExponent(com.google.crypto.tink.shaded.protobuf.ByteString value) {
      // A null value reaches the getClass call in the message setter and throws after copyOnWrite
      // has already run.
      copyOnWrite();
      instance.setPublicExponent(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearPublicExponent() {
      copyOnWrite();
      instance.clearPublicExponent();
      return this;
    }

  }
  /**
   * Single entry point the protobuf runtime calls to create instances and builders, build the
   * message schema, and look up the default instance and parser, switching on the requested
   * operation.
   */
  @java.lang.Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg1, Object arg2) {
    switch (method) {
      // Fresh instance with default values that the runtime fills, for example while parsing.
      case NEW_MUTABLE_INSTANCE: {
        return new RsaSsaParams();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Names the four backing fields in field-number order, 1 to 4, for the schema that
          // newMessageInfo builds.
          Object[] objects = new Object[] {
            "version_",
            "algorithm_",
            "modulusSizeInBits_",
            "publicExponent_",
          };
          String info =
              "";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }

      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the first read skips the lock once PARSER is set, and the second
        // read inside the lock stops two threads from each creating a parser.
        Parser<RsaSsaParams> parser = PARSER;
        if (parser == null) {
          synchronized (RsaSsaParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RsaSsaParams>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    // Returns 1, meaning initialized, so isInitialized succeeds without examining any field.
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    // Nothing is cached here, so the runtime's request to store the initialized flag is ignored.
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    // Reached only for an operation with no case above.
    throw new UnsupportedOperationException();
  }


  /**
   * Shared all-default message that the parseFrom overloads, newBuilder and parser start from.
   */
  private static final RsaSsaParams DEFAULT_INSTANCE;
  static {
    RsaSsaParams defaultInstance = new RsaSsaParams();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    // Registers the default instance under this class so the runtime can find it from the class
    // alone.
    GeneratedMessageLite.registerDefaultInstance(
      RsaSsaParams.class, defaultInstance);
  }

  public static RsaSsaParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<RsaSsaParams> parser() {
    // getParserForType dispatches to GET_PARSER, so every call returns the same lazily created
    // parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
