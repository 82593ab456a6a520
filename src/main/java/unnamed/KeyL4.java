package unnamed;

/**
 * Ends the generated toString of a data class: appends the last value and the closing text.
 */
public final class KeyL4 {
    private KeyL4() {
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
