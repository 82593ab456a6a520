package unnamed;

/** The session PvrManagerImpl keeps from ResponseConsumer's kinds 1 and 2. Written: no file names its members. */
public final class RouterSession {
}
