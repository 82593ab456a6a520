package unnamed;

/**
 * Small helpers the generated code calls: concat joins a message and a value.
 */
public final class MathUtil {
    private MathUtil() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
