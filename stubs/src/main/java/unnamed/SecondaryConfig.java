package unnamed;

/** Stand-in for a library's flag holder (not served) that MultiFunction.isEnabled reads for the other kinds. */
public final class SecondaryConfig {
    public static boolean enabled;
}
