package unnamed;

/** Written (no first-commit file): the entry ResourceLookup finds by name; its callers use no member. */
public interface ResourceEntry {
}
