package unnamed;

/**
 * A hash step of a generated hashCode for a long field: adds the field's hash to the running
 * value and multiplies by the step (31).
 */
public final class LongHash {
    private LongHash() {
    }

    public static int combine(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
