package unnamed

import com.softbox.iptv.R

/** The full-screen VOD style for the chosen colour, as the info screens (SeasonInfoActivity) map it. */
fun ThemeManager.getAppTheme(): Int = when (currentTheme()) {
    ThemeColor.DARK_RED -> R.style.ThemeQuateTia_VodTheme_AppCompat_Dark_Red
    ThemeColor.DARK_BLUE -> R.style.ThemeQuateTia_VodTheme_AppCompat_Dark_Blue
    ThemeColor.DARK_GREEN -> R.style.ThemeQuateTia_VodTheme_AppCompat_Dark_Green
    ThemeColor.DARK_PINK -> R.style.ThemeQuateTia_VodTheme_AppCompat_Dark_Pink
    ThemeColor.BLACK_AND_WHITE -> R.style.ThemeQuateTia_VodTheme_AppCompat_BlackAndWhite
    else -> R.style.ThemeQuateTia_VodTheme_AppCompat_Default
}
