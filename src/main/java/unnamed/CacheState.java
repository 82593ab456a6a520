package unnamed;

/** The states of TimeshiftCacheController, in the order it passes them. */
public enum CacheState {
    STOPPED,
    STARTING,
    PREPARING_SOURCE,
    PLAYING_CACHE,
    STOPPING,
}
