package unnamed;

/** Written (no first-commit file): what ContentResolver2 resolves from; its callers use no member. */
public interface ContentSource {
}
