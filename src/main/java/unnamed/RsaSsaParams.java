package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.o00000O;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RsaSsaParams extends
    o00000O<RsaSsaParams, RsaSsaParams.Builder> implements
    RsaSsaParamsOrBuilder {
  public RsaSsaParams() {
    publicExponent_ = com.google.crypto.tink.shaded.protobuf.OooOo00.EMPTY;
  }
  private static volatile MessageParser<RsaSsaParams> PARSER;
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
  private int algorithm_;
  /**
   * @return The enum numeric value on the wire for algorithm.
   */
  @java.lang.Override
  public int getAlgorithmValue() {
    return algorithm_;
  }
  /**
   * @return The algorithm.
   */
  @java.lang.Override
  public RsaSsaAlgorithm getAlgorithm() {
    RsaSsaAlgorithm result = RsaSsaAlgorithm.forNumber(algorithm_);
    return result == null ? RsaSsaAlgorithm.UNRECOGNIZED : result;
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
  public final void setAlgorithm(RsaSsaAlgorithm value) {
    algorithm_ = value.getNumber();
    
  }
  private void clearAlgorithm() {
    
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
  private com.google.crypto.tink.shaded.protobuf.OooOo00 publicExponent_;
  /**
   * @return The publicExponent.
   */
  @java.lang.Override
  public com.google.crypto.tink.shaded.protobuf.OooOo00 getPublicExponent() {
    return publicExponent_;
  }
  /**
   * @param value The publicExponent to set.
   */
  public final void setPublicExponent(com.google.crypto.tink.shaded.protobuf.OooOo00 value) {
    Class<?> valueClass = value.getClass();
  publicExponent_ = value;
    
  }
  public final void clearPublicExponent() {
    
    publicExponent_ = getDefaultInstance().getPublicExponent();
  }

  public static RsaSsaParams parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return o00000O.o00Ooo00(DEFAULT_INSTANCE, data);
  }
  public static RsaSsaParams parseFrom(
      ByteBuffer data,
      com.google.crypto.tink.shaded.protobuf.o0OOO0o extensionRegistry)
      throws InvalidProtocolBufferException {
    return o00000O.o00Ooo0(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RsaSsaParams parseFrom(
      com.google.crypto.tink.shaded.protobuf.OooOo00 data)
      throws InvalidProtocolBufferException {
    return o00000O.o00OoOO(DEFAULT_INSTANCE, data);
  }
  public static RsaSsaParams parseFrom(
      com.google.crypto.tink.shaded.protobuf.OooOo00 data,
      com.google.crypto.tink.shaded.protobuf.o0OOO0o extensionRegistry)
      throws InvalidProtocolBufferException {
    return o00000O.o00OoOOO(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RsaSsaParams parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return o00000O.o00Ooo0O(DEFAULT_INSTANCE, data);
  }
  public static RsaSsaParams parseFrom(
      byte[] data,
      com.google.crypto.tink.shaded.protobuf.o0OOO0o extensionRegistry)
      throws InvalidProtocolBufferException {
    return o00000O.o00Ooo0o(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RsaSsaParams parseFrom(InputStream input)
      throws IOException {
    return o00000O.o00OoO(DEFAULT_INSTANCE, input);
  }
  public static RsaSsaParams parseFrom(
      InputStream input,
      com.google.crypto.tink.shaded.protobuf.o0OOO0o extensionRegistry)
      throws IOException {
    return o00000O.o00OoOO0(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RsaSsaParams parseDelimitedFrom(InputStream input)
      throws IOException {
    return o00000O.o00OoOo(DEFAULT_INSTANCE, input);
  }
  public static RsaSsaParams parseDelimitedFrom(
      InputStream input,
      com.google.crypto.tink.shaded.protobuf.o0OOO0o extensionRegistry)
      throws IOException {
    return o00000O.o00OoOoo(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RsaSsaParams parseFrom(
      com.google.crypto.tink.shaded.protobuf.Oooo000 input)
      throws IOException {
    return o00000O.o00OoOOo(DEFAULT_INSTANCE, input);
  }
  public static RsaSsaParams parseFrom(
      com.google.crypto.tink.shaded.protobuf.Oooo000 input,
      com.google.crypto.tink.shaded.protobuf.o0OOO0o extensionRegistry)
      throws IOException {
    return o00000O.o00OoOo0(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.o00OO0o();
  }
  public static Builder newBuilder(RsaSsaParams prototype) {
    return (Builder) DEFAULT_INSTANCE.o00OO0oO(prototype);
  }

  public static final class Builder extends
      o00000O.OooO0O0<
        RsaSsaParams, Builder> implements
      RsaSsaParamsOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The version.
     */
    @java.lang.Override
    public int getVersion() {
      return o00oO0o_2.getVersion();
    }
    /**
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public Builder setVersion(int value) {
      o00OOOo();
      o00oO0o_2.setVersion(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearVersion() {
      o00OOOo();
      o00oO0o_2.clearVersion();
      return this;
    }

    /**
     * @return The enum numeric value on the wire for algorithm.
     */
    @java.lang.Override
    public int getAlgorithmValue() {
      return o00oO0o_2.getAlgorithmValue();
    }
    /**
     * @param value The enum numeric value on the wire for algorithm to set.
     * @return This builder for chaining.
     */
    public Builder setAlgorithmValue(int value) {
      o00OOOo();
      o00oO0o_2.setAlgorithmValue(value);
      return this;
    }
    /**
     * @return The algorithm.
     */
    @java.lang.Override
    public RsaSsaAlgorithm getAlgorithm() {
      return o00oO0o_2.getAlgorithm();
    }
    /**
     * @param value The algorithm to set.
     * @return This builder for chaining.
     */
    public Builder setAlgorithm(RsaSsaAlgorithm value) {
      o00OOOo();
      o00oO0o_2.setAlgorithm(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAlgorithm() {
      o00OOOo();
      o00oO0o_2.clearAlgorithm();
      return this;
    }

    /**
     * @return The modulusSizeInBits.
     */
    @java.lang.Override
    public int getModulusSizeInBits() {
      return o00oO0o_2.getModulusSizeInBits();
    }
    /**
     * @param value The modulusSizeInBits to set.
     * @return This builder for chaining.
     */
    public Builder setModulusSizeInBits(int value) {
      o00OOOo();
      o00oO0o_2.setModulusSizeInBits(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearModulusSizeInBits() {
      o00OOOo();
      o00oO0o_2.clearModulusSizeInBits();
      return this;
    }

    /**
     * @return The publicExponent.
     */
    @java.lang.Override
    public com.google.crypto.tink.shaded.protobuf.OooOo00 getPublicExponent() {
      return o00oO0o_2.getPublicExponent();
    }
    /**
     * @param value The publicExponent to set.
     * @return This builder for chaining.
     */
    public Builder setPublicExponent(com.google.crypto.tink.shaded.protobuf.OooOo00 value) {
      o00OOOo();
      o00oO0o_2.setPublicExponent(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearPublicExponent() {
      o00OOOo();
      o00oO0o_2.clearPublicExponent();
      return this;
    }

  }
  @java.lang.Override
  public final Object o00OO(
      o00000O.OooOOO method,
      Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RsaSsaParams();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "version_",
            "algorithm_",
            "modulusSizeInBits_",
            "publicExponent_",
          };
          String info =
              "";
          return o00000O.o00Oo(DEFAULT_INSTANCE, info, objects);
      }

      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        MessageParser<RsaSsaParams> parser = PARSER;
        if (parser == null) {
          synchronized (RsaSsaParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new o00000O.OooO0OO<RsaSsaParams>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final RsaSsaParams DEFAULT_INSTANCE;
  static {
    RsaSsaParams defaultInstance = new RsaSsaParams();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    o00000O.o00Ooooo(
      RsaSsaParams.class, defaultInstance);
  }

  public static RsaSsaParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MessageParser<RsaSsaParams> parser() {
    return DEFAULT_INSTANCE.o000O0o();
  }
}
