package unnamed;

/**
 * Small helpers the generated code calls: concat joins a message and a value; mixHash folds a field into
 * a running hash ((hash + value) * factor); logElapsed logs a time taken.
 */
public final class MathUtil {
    private MathUtil() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** Logs a time taken, in milliseconds. */
    public static void logElapsed(long millis, AppLog.Logger logger) {
        logger.debug("%d ms", millis);
    }

    /** Logs a number of rows. */
    public static void logCount(int count, AppLog.Logger logger) {
        logger.debug("count %d", count);
    }

    public static int mixHash(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
