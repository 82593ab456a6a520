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
}
