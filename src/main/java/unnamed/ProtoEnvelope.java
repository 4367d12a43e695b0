package unnamed;

/** Generated message with a oneof value and two optional parts. */
public final class ProtoEnvelope extends
    LiteMessage implements LiteMessageOrBuilder {
  private static final ProtoEnvelope DEFAULT_INSTANCE;
  // Presence bits of the two optional parts.
  private int zzd;
  // Value of the oneof; zze tells which case is set.
  private Object zzf;
  private LoggingContext zzg;
  private SettingsFactory zzh;
  private int zze = 0;

  static {
    ProtoEnvelope defaultInstance = new ProtoEnvelope();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefaultInstance(
      ProtoEnvelope.class, defaultInstance);
  }

  public static void setOnValue(ProtoEnvelope message, BillingFlowEvent value) {
    message.zzf = value;
    message.zze = 2;
  }

  public static void setSnValue(ProtoEnvelope message, PurchaseFlowEvent value) {
    message.zzf = value;
    message.zze = 3;
  }

  public static void setHpValue(ProtoEnvelope message, PurchaseEvent value) {
    message.zzf = value;
    message.zze = 4;
  }

  public static void setFoValue(ProtoEnvelope message, BillingConfigMessage value) {
    message.zzf = value;
    message.zze = 5;
  }

  public static void setFirstPart(ProtoEnvelope message, LoggingContext value) {
    message.zzg = value;
    message.zzd |= 0x00000001;
  }

  public static void setSecondPart(ProtoEnvelope message, SettingsFactory value) {
    value.getClass();
    message.zzh = value;
    message.zzd |= 0x00000002;
  }

  public static ProtoEnvelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** Answers the message runtime's requests, selected by {@code method}. */
  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            BillingFlowEvent.class,
            PurchaseFlowEvent.class,
            PurchaseEvent.class,
            BillingConfigMessage.class,
            "",
          };
          return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ProtoEnvelope();
      }
      case 4: {
        return new ClientEventBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

  public static ClientEventBuilder newBuilder() {
    return (ClientEventBuilder) DEFAULT_INSTANCE.createBuilder();
  }
}
