package unnamed;

/**
 * The settings repository that screens and workers are given; the app's one is
 * ConfigurationStateHolder (through ConfigurationState).
 */
public interface SettingsRepository {
}
