package unnamed;

/**
 * Starts a generated toString: the opening text, the first value and the next label.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder startBuilder(String start, long value, String next) {
        StringBuilder sb = new StringBuilder(start);
        sb.append(value);
        sb.append(next);
        return sb;
    }

    /** Ends a generated toString: appends the last value and the closing text. */
    public static String appendWithSuffix(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
