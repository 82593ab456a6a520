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

    public static String concatInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatIntPair(String firstLabel, int first, String secondLabel, int second) {
        return firstLabel + first + secondLabel + second;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendIntAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
