package unnamed

/** The timeshift settings screens name the settings repository so; it is [SettingsRepository]. */
typealias DeviceSettingsRepository = SettingsRepository
