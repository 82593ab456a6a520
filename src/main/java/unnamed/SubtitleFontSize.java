package unnamed;

/** Subtitle font size a portal stores in subtitle_font_size (by name). */
public enum SubtitleFontSize {
    SMALL,
    MEDIUM,
    LARGE;
}
