package unnamed

/**
 * The colour scheme the user picks in the theme menu. The settings row stores it as theme_id, which
 * starts at 0 (DEFAULT) in a new database; NOT_SET stands for no choice.
 */
enum class ThemeColor(val id: Int) {
    DEFAULT(0),
    DARK_BLUE(1),
    DARK_RED(2),
    DARK_PINK(3),
    DARK_GREEN(4),
    BLACK_AND_WHITE(5),
    NOT_SET(-1),
}
