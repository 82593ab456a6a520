package unnamed;

/**
 * Load lifecycle states. The declaration order fixes the ordinals.
 */
public enum LoadState {
    NOT_SET,
    LOADING,
    COMPLETE,
    EXPIRED,
    /** The load failed (the season screen's TMDB series details). */
    ERROR;
}
