package unnamed;

/** Written (no first-commit file): what ItemFactory makes of a guide entry (EpgMarker extends it); its callers use no member. */
public interface EpgBaseInterface {
}
