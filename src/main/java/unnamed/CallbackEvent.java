package unnamed;

/** The answer ConstantCheck kind 2 takes. Written: no file names its members or the screen that sends it. */
public final class CallbackEvent {
}
