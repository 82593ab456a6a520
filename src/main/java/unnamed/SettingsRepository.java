package unnamed;

/**
 * The settings repository that screens and workers are given; the app's one is
 * ConfigurationStateHolder (through ConfigurationState).
 */
public interface SettingsRepository {
    /** The settings row as it stands in memory. */
    SettingsEntity getSettings();
}
