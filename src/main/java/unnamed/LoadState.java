package unnamed;

/**
 * Load lifecycle states. The declaration order fixes the ordinals.
 */
public enum LoadState {
    NOT_SET,
    LOADING,
    COMPLETE,
    EXPIRED;
}
