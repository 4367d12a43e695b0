// Stand-in for a billing log message (protobuf-lite, the billing library's shaded copy): the
// logging settings part of a log record.
package unnamed;

public final class SettingsFactory extends LiteMessage {
    private static final SettingsFactory DEFAULT_INSTANCE = new SettingsFactory();
    boolean enabled;

    static {
        registerDefaultInstance(SettingsFactory.class, DEFAULT_INSTANCE);
    }

    public static SettingsFactory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return answerWithoutInfo(method, SettingsFactory::new, SettingsBuilder::new, DEFAULT_INSTANCE);
    }
}
