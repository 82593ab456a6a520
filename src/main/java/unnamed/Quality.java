package unnamed;

/** Subtitle font size a portal stores in subtitle_font_size (by name). */
public enum Quality {
    SMALL,
    MEDIUM,
    LARGE;
}
