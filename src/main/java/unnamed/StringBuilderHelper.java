package unnamed;

/** Ends the toString() text of the app's data classes: appends the last value and the suffix. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String finishWithString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishWithBoolean(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
