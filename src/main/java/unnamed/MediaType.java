package unnamed;

/**
 * CSS media types.
 */
public enum MediaType {
    /**
     * Lowercase names match CSS keywords; renaming changes name() and valueOf() results.
     */
    all,
    aural,
    braille,
    embossed,
    handheld,
    print,
    projection,
    screen,
    speech,
    tty,
    tv,
    // The VOD media types (MediaTypeSwitchMap2's movie, series with seasons, series of one flat season): a second
    // first-commit enum the class names stand under this name; nothing reads the CSS constants.
    MOVIE,
    TV_SERIES_SHOW,
    TV_SERIES_FLAT_SEASON;
}
