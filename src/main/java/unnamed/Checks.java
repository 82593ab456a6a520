package unnamed;

/** Argument checks: checkNotNull throws NullPointerException for null and gives the value back. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }

    public static <T> T checkNotNull(T value, Object message) {
        return java.util.Objects.requireNonNull(value, String.valueOf(message));
    }
}
