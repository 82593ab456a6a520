package unnamed

/**
 * The settings repository under the name its Kotlin callers give it (the injectors hand them the
 * [ConfigurationState], PlayerManager reads it as SettingsRepositoryImpl).
 */
typealias DeviceSettings = ConfigurationState
