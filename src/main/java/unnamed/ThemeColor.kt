package unnamed

import com.softbox.iptv.R

/**
 * The colour scheme the user picks in the theme menu. The settings row stores it as theme_id, which
 * starts at 0 (DEFAULT) in a new database; NOT_SET stands for no choice. [nameId] is its name in the menu.
 */
enum class ThemeColor(val id: Int, val nameId: Int) {
    DEFAULT(0, R.string.menu_theme_default),
    DARK_BLUE(1, R.string.menu_theme_dark_blue),
    DARK_RED(2, R.string.menu_theme_dark_red),
    DARK_PINK(3, R.string.menu_theme_dark_pink),
    DARK_GREEN(4, R.string.menu_theme_dark_green),
    BLACK_AND_WHITE(5, R.string.menu_theme_black_and_white),
    NOT_SET(-1, R.string.menu_theme_default),
}
