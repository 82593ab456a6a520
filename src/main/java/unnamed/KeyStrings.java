package unnamed;

/**
 * Ends a generated toString with an int value: appends it and the closing text.
 */
public final class KeyStrings {
    private KeyStrings() {
    }

    public static String appendInt(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
