package unnamed;

/** A text joined with a number, as the compiled string templates of its callers build it. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
