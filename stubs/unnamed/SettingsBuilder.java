// Stand-in for the builder of the billing log's settings message (SettingsFactory).
package unnamed;

public final class SettingsBuilder extends LiteMessageBuilder<SettingsFactory> {
    SettingsBuilder() {
        super(SettingsFactory.getDefaultInstance());
    }

    public SettingsBuilder setEnabled(boolean enabled) {
        copyOnWrite();
        instance.enabled = enabled;
        return this;
    }
}
