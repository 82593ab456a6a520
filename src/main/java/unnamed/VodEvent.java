package unnamed;

/** The answer ConstantCheck kind 8 takes from a VOD categories screen. Written: no file names its members. */
public final class VodEvent {
}
