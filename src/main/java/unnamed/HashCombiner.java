package unnamed;

/**
 * Steps of a generated hashCode: adds one field's hash to the running value and multiplies by the
 * step (31); a null string counts as 0.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int hashString(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return HashCodes.combineInt(value, hash, multiplier);
    }
}
