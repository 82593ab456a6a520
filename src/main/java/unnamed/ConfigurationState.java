package unnamed;

/**
 * The app's settings as the screens and services see them; ConfigurationStateHolder keeps them in
 * step with the settings row.
 */
public interface ConfigurationState extends SettingsRepository {
    void setPvrListStyle(PvrListStyle pvrListStyle);
}
