package unnamed

/** Where the theme choice is kept (the settings row): read as [state], changed with [setTheme]. */
interface ThemePreferences {
    val state: ThemeState

    fun setTheme(theme: ThemeColor)
}
