package unnamed;

/**
 * The clock RetryBackoff reads: one shared instance whose source is the system's wall clock
 * (System.currentTimeMillis).
 */
public final class TimeProvider {
    private static final TimeProvider INSTANCE = new TimeProvider();

    /** Where the time comes from: the system clock. */
    public final Object source = System.class;

    private TimeProvider() {
    }

    public static TimeProvider getInstance() {
        return INSTANCE;
    }
}
