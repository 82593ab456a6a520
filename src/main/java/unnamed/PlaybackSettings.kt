package unnamed

/** The colour theme as screens receive it: the chosen colour and the style a screen applies for it. */
interface PlaybackSettings {
    /** The colour theme the user chose. */
    fun currentTheme(): ThemeColor

    /** The popup/screen style for [currentTheme], to pass to setTheme before super.onCreate. */
    fun themeResId(): Int
}
