package unnamed

/** The settings repository: ConfigurationStateHolder keeps the settings row; the Kotlin files name it SettingsRepositoryImpl. */
typealias SettingsRepositoryImpl = ConfigurationStateHolder
