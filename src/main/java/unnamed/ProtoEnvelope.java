/*
 * Message holding one of four event messages in a shared oneof slot, plus two optional parts
 * tracked by presence bits; static setters write the fields directly, and dynamicMethod answers
 * the message runtime with a flag, schema info, new instances, builders or the shared default.
 */
package unnamed;

/** Generated message with a oneof value and two optional parts. */
public final class ProtoEnvelope extends
    LiteMessage implements LiteMessageOrBuilder {
  private static final ProtoEnvelope DEFAULT_INSTANCE;
  // Presence bits of the two optional parts.
  private int bitField0_;
  // Value of the oneof; eventCase_ tells which case is set.
  private Object event_;
  private LoggingContext loggingContext_;
  private SettingsFactory settings_;
  private int eventCase_ = 0;

  static {
    // One default instance is created and registered at class load, and both dynamicMethod and
    // newBuilder rely on it.
    ProtoEnvelope defaultInstance = new ProtoEnvelope();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefaultInstance(
      ProtoEnvelope.class, defaultInstance);
  }

  /**
   * Every oneof setter overwrites event_ and eventCase_, so only the last of these four setters
   * called takes effect.
   */
  public static void setBillingFlowEvent(ProtoEnvelope message, BillingFlowEvent value) {
    message.event_ = value;
    message.eventCase_ = 2;
  }

  public static void setPurchaseFlowEvent(ProtoEnvelope message, PurchaseFlowEvent value) {
    message.event_ = value;
    message.eventCase_ = 3;
  }

  public static void setPurchaseEvent(ProtoEnvelope message, PurchaseEvent value) {
    message.event_ = value;
    message.eventCase_ = 4;
  }

  public static void setBillingConfig(ProtoEnvelope message, BillingConfigMessage value) {
    message.event_ = value;
    message.eventCase_ = 5;
  }

  public static void setLoggingContext(ProtoEnvelope message, LoggingContext value) {
    message.loggingContext_ = value;
    message.bitField0_ |= 0x00000001;
  }

  public static void setSettings(ProtoEnvelope message, SettingsFactory value) {
    // Throws NullPointerException on a null value before anything is stored, unlike the other
    // setters.
    value.getClass();
    message.settings_ = value;
    message.bitField0_ |= 0x00000002;
  }

  public static ProtoEnvelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** Answers the message runtime's requests, selected by {@code method}. */
  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // Shifts method down by one, so method 1 returns byte 1, 3 the schema info, 4 a new message, 5
    // a new builder, 6 the default instance, and 2 or any other value null.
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
