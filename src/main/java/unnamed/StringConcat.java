package unnamed;

/**
 * Message building that the generated code calls: a text followed by a value, or two labelled
 * ints ("Index:3, Size:2").
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatIntPair(String firstLabel, int first, String secondLabel, int second) {
        return firstLabel + first + secondLabel + second;
    }

    public static String appendIntAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
