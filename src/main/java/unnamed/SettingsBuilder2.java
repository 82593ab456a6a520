package unnamed;

public final class SettingsBuilder2
        extends GeneratedBuilder
        implements BuilderOwner {

    public SettingsBuilder2() {
        super(InfoList.getDefaultInstance());
    }

    public final void setSettings(ConfigMessage settings) {
        // Must run before instance is edited; the builder starts from the default instance.
        copyOnWrite();
        InfoList.addInfo((InfoList) instance, settings);
    }
}
