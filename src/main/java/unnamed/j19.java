package unnamed;

/**
 * Declaration order fixes each constant's ordinal, so reordering changes ordinal() results.
 */
public enum j19 {
    AUTOMATIC,

    TRUNCATE,

    WRITE_AHEAD_LOGGING
}
