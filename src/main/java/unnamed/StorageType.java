package unnamed;

/** What kind of volume a StorageInfo describes; UNKNOWN when none is found. */
public enum StorageType {
    INTERNAL,
    REMOVABLE,
    UNKNOWN
}
