package unnamed;

/** Written (no first-commit file): a guide entry as ItemFactory takes it; its callers use no member. */
public interface EpgItem {
}
