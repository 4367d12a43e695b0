package unnamed;

import com.google.crypto.tink.proto.EllipticCurveType;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Parameters of the ECIES KEM: the curve type, the HKDF hash type and the HKDF salt.
 */
public final class EciesKemParams extends GeneratedMessageLite<EciesKemParams, EciesKemParams.EciesKemParamsBuilder>
    implements EciesKemParamsOrBuilder {
  public EciesKemParams() {
    curveType_ = 0;
    hkdfHashType_ = 0;
    hkdfSalt_ = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;
  }
  public static final int CURVE_TYPE_FIELD_NUMBER = 1;
  private int curveType_;
  /**
   * @return The enum numeric value on the wire for curveType.
   */
  @Override
  public int getCurveTypeValue() {
    return curveType_;
  }
  /**
   * @return The curveType, or {@code UNRECOGNIZED} for an unknown value.
   */
  @Override
  public EllipticCurveType getCurveType() {
    EllipticCurveType result = EllipticCurveType.forNumber(curveType_);
    return result == null ? EllipticCurveType.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for curveType to set.
   */
  public final void setCurveTypeValue(int value) {
      curveType_ = value;
  }
  /**
   * @param value The curveType to set.
   */
  public final void setCurveType(EllipticCurveType value) {
    curveType_ = value.getNumber();
  }
  public final void clearCurveType() {
    curveType_ = 0;
  }

  public static final int HKDF_HASH_TYPE_FIELD_NUMBER = 2;
  private int hkdfHashType_;
  /**
   * @return The enum numeric value on the wire for hkdfHashType.
   */
  @Override
  public int getHkdfHashTypeValue() {
    return hkdfHashType_;
  }
  /**
   * @return The hkdfHashType, or {@code UNRECOGNIZED} for an unknown value.
   */
  @Override
  public HashType getHkdfHashType() {
    HashType result = HashType.forNumber(hkdfHashType_);
    return result == null ? HashType.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for hkdfHashType to set.
   */
  private void setHkdfHashTypeValue(int value) {
      hkdfHashType_ = value;
  }
  /**
   * @param value The hkdfHashType to set.
   */
  private void setHkdfHashType(HashType value) {
    hkdfHashType_ = value.getNumber();
  }
  private void clearHkdfHashType() {
    hkdfHashType_ = 0;
  }

  public static final int HKDF_SALT_FIELD_NUMBER = 11;
  private com.google.crypto.tink.shaded.protobuf.ByteString hkdfSalt_;
  /**
   * @return The hkdfSalt.
   */
  @Override
  public com.google.crypto.tink.shaded.protobuf.ByteString getHkdfSalt() { return hkdfSalt_; }
  /**
   * @param value The hkdfSalt to set.
   */
  public final void setHkdfSalt(com.google.crypto.tink.shaded.protobuf.ByteString value) {
    value.getClass();
    hkdfSalt_ = value;
  }
  public final void clearHkdfSalt() {
    hkdfSalt_ = getDefaultInstance().getHkdfSalt();
  }

  // Static entry points used by the builder to modify its instance.
  public static void clearCurveType(EciesKemParams params) {
    params.clearCurveType();
  }
  public static void setCurveTypeValueOf(EciesKemParams params, int value) {
    params.setCurveTypeValue(value);
  }
  public static void setCurveTypeOf(EciesKemParams params, EllipticCurveType value) {
    params.setCurveType(value);
  }
  public static void setHkdfHashTypeValueOf(EciesKemParams params, int value) {
    params.setHkdfHashTypeValue(value);
  }
  public static void setHkdfHashTypeOf(EciesKemParams params, HashType value) {
    params.setHkdfHashType(value);
  }
  public static void clearHkdfHashType(EciesKemParams params) {
    params.clearHkdfHashType();
  }
  public static void setHkdfSaltOf(EciesKemParams params, com.google.crypto.tink.shaded.protobuf.ByteString value) {
    params.setHkdfSalt(value);
  }
  public static void clearHkdfSalt(EciesKemParams params) {
    params.clearHkdfSalt();
  }

  public static EciesKemParams parseFrom(
      com.google.crypto.tink.shaded.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EciesKemParams parseFrom(
      com.google.crypto.tink.shaded.protobuf.ByteString data,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EciesKemParams parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EciesKemParams parseFrom(
      byte[] data,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EciesKemParams parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EciesKemParams parseFrom(
      ByteBuffer data,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EciesKemParams parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EciesKemParams parseDelimitedFrom(
      InputStream input,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EciesKemParams parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EciesKemParams parseFrom(
      InputStream input,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static EciesKemParams parseFrom(
      com.google.crypto.tink.shaded.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EciesKemParams parseFrom(
      com.google.crypto.tink.shaded.protobuf.CodedInputStream input,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static EciesKemParamsBuilder newBuilder() {
    return (EciesKemParamsBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static EciesKemParamsBuilder newBuilder(EciesKemParams prototype) {
    return (EciesKemParamsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class EciesKemParamsBuilder extends
      GeneratedMessageLite.Builder<
        EciesKemParams, EciesKemParamsBuilder> implements
      EciesKemParamsOrBuilder {
    // Construct using EciesKemParams.newBuilder()
    public EciesKemParamsBuilder() {
      super(EciesKemParams.getDefaultInstanceRef());
    }


    /**
     * @return The enum numeric value on the wire for curveType.
     */
    @Override
    public int getCurveTypeValue() {
      return instance.getCurveTypeValue();
    }
    /**
     * @param value The enum numeric value on the wire for curveType to set.
     * @return This builder for chaining.
     */
    public EciesKemParamsBuilder setCurveTypeValue(int value) {
      copyOnWrite();
      EciesKemParams.setCurveTypeValueOf(instance, value);
      return this;
    }
    /**
     * @return The curveType.
     */
    @Override
    public EllipticCurveType getCurveType() {
      return instance.getCurveType();
    }
    /**
     * @param value The curveType to set.
     * @return This builder for chaining.
     */
    public EciesKemParamsBuilder setCurveType(EllipticCurveType value) {
      copyOnWrite();
      EciesKemParams.setCurveTypeOf(instance, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public EciesKemParamsBuilder clearCurveType() {
      copyOnWrite();
      EciesKemParams.clearCurveType(instance);
      return this;
    }

    /**
     * @return The enum numeric value on the wire for hkdfHashType.
     */
    @Override
    public int getHkdfHashTypeValue() {
      return instance.getHkdfHashTypeValue();
    }
    /**
     * @param value The enum numeric value on the wire for hkdfHashType to set.
     * @return This builder for chaining.
     */
    public EciesKemParamsBuilder setHkdfHashTypeValue(int value) {
      copyOnWrite();
      EciesKemParams.setHkdfHashTypeValueOf(instance, value);
      return this;
    }
    /**
     * @return The hkdfHashType.
     */
    @Override
    public HashType getHkdfHashType() {
      return instance.getHkdfHashType();
    }
    /**
     * @param value The hkdfHashType to set.
     * @return This builder for chaining.
     */
    public EciesKemParamsBuilder setHkdfHashType(HashType value) {
      copyOnWrite();
      EciesKemParams.setHkdfHashTypeOf(instance, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public EciesKemParamsBuilder clearHkdfHashType() {
      copyOnWrite();
      EciesKemParams.clearHkdfHashType(instance);
      return this;
    }

    /**
     * @return The hkdfSalt.
     */
    @Override
    public com.google.crypto.tink.shaded.protobuf.ByteString getHkdfSalt() {
      return instance.getHkdfSalt();
    }
    /**
     * @param value The hkdfSalt to set.
     * @return This builder for chaining.
     */
    public EciesKemParamsBuilder setHkdfSalt(com.google.crypto.tink.shaded.protobuf.ByteString value) {
      copyOnWrite();
      EciesKemParams.setHkdfSaltOf(instance, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public EciesKemParamsBuilder clearHkdfSalt() {
      copyOnWrite();
      EciesKemParams.clearHkdfSalt(instance);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EciesKemParams();
      }
      case NEW_BUILDER: {
        return new EciesKemParamsBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "curveType_",
            "hkdfHashType_",
            "",
          };
          String info =
              "";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EciesKemParams> parser = PARSER;
        if (parser == null) {
          synchronized (EciesKemParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<EciesKemParams>(
                      DEFAULT_INSTANCE);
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


  private static final EciesKemParams DEFAULT_INSTANCE;
  static {
    EciesKemParams defaultInstance = new EciesKemParams();
    GeneratedMessageLite.registerDefaultInstance(EciesKemParams.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static EciesKemParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EciesKemParams getDefaultInstanceRef() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<EciesKemParams> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser<EciesKemParams> PARSER;
}
