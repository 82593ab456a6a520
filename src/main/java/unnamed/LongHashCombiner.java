package unnamed;

/**
 * Ends a generated toString: appends the last value and the closing text.
 */
public final class LongHashCombiner {
    private LongHashCombiner() {
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** A hash step of a generated hashCode for a long field. */
    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
