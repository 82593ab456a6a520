package unnamed

/** The login type and PVR menus name the settings repository so; it is [SettingsRepository]. */
typealias ApplicationSettings = SettingsRepository
