package unnamed;

/** What a VOD title is: a movie, a TV show by seasons, or a TV show with its episodes in one list (ContentTypeMappings numbers them 1-3). */
public enum MediaKind {
    MOVIE,
    TV_SHOW,
    TV_SHOW_FLAT;
}
