package unnamed;

/** String joins used by the generated toString() and binding code. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
