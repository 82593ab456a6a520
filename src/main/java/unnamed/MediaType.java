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
    tv;
}
