package unnamed;

/** A stream's failure sent on by a producer; handled tells whether it was dealt with already. */
public final class Failure2 {
    public final boolean handled;
    public final StreamError error;

    public Failure2(boolean handled, StreamError error) {
        this.handled = handled;
        this.error = error;
    }
}
