package unnamed

/** The stored theme choice. */
class ThemeState(val theme: ThemeColor)
