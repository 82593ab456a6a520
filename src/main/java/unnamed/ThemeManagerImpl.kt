package unnamed

import com.softbox.iptv.R

/**
 * Gives screens the colour theme from the stored settings and the style each colour maps to.
 * NOT_SET and DEFAULT share the base style.
 */
class ThemeManagerImpl(val preferences: ThemePreferences) : PlaybackSettings {

    override fun currentTheme(): ThemeColor = preferences.state.theme

    override fun themeResId(): Int = when (currentTheme()) {
        ThemeColor.DARK_BLUE -> R.style.ThemeQuateTia_Dialog_PopUp_DarkBlue
        ThemeColor.DARK_RED -> R.style.ThemeQuateTia_Dialog_PopUp_DarkRed
        ThemeColor.DARK_PINK -> R.style.ThemeQuateTia_Dialog_PopUp_DarkPink
        ThemeColor.DARK_GREEN -> R.style.ThemeQuateTia_Dialog_PopUp_DarkGreen
        ThemeColor.BLACK_AND_WHITE -> R.style.ThemeQuateTia_Dialog_PopUp_BlackAndWhite
        ThemeColor.DEFAULT, ThemeColor.NOT_SET -> R.style.ThemeQuateTia_Dialog_PopUp
    }
}
