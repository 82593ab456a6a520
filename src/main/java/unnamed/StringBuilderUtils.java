package unnamed;

/** Ends a generated toString: appends the last value and the closing text. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendAndToString(StringBuilder sb, int value, String suffix) {
        return StringConcat.appendIntAndBuild(sb, value, suffix);
    }
}
