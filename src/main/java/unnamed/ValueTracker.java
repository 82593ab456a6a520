package unnamed;

/** Written: holds the last value SwitchConsumer kind 1 hands it (no subscription to it in the build). */
public final class ValueTracker {
    public Object value;
}
