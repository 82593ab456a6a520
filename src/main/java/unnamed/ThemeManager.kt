package unnamed

/** The theme service as most screens name it: the colour theme and its styles (ThemeManagerImpl). */
typealias ThemeManager = PlaybackSettings
