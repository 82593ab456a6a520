package unnamed;

/** Written: the event whose value SwitchConsumer kinds 1 and 2 store (no source of it in the build). */
public final class ValueEvent {
    public final Object value;

    public ValueEvent(Object value) {
        this.value = value;
    }
}
