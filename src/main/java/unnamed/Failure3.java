/*
 * Failure value holding a non-null Throwable; EMPTY is a shared instance wrapping a
 * SentinelThrowable.
 */
package unnamed;

public final class Failure3 {
    public static final Failure3 EMPTY = new Failure3(new SentinelThrowable(1));
    public final Throwable exception;

    public Failure3(Throwable exception) {
        // Calling getClass throws NullPointerException on a null argument before the field is set.
        exception.getClass();
        this.exception = exception;
    }
}
