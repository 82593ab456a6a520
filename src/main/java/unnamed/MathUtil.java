package unnamed;

/**
 * Small helpers the generated code calls: concat joins a message and a value; mixHash folds a field into
 * a running hash ((hash + value) * factor).
 */
public final class MathUtil {
    private MathUtil() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static int mixHash(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
