package unnamed

/**
 * Subtitle font size of a playlist: [value] is what portal_settings stores in subtitle_font_size,
 * [textSize] the size in sp that the player applies.
 */
enum class FontSize(val value: String, private val sizeSp: Float) {
    SMALL("small", 16f),
    MEDIUM("medium", 20f),
    LARGE("large", 26f);

    fun textSize(): Float = sizeSp
}
