package unnamed;

/** Stand-in for a library's flag holder (not served) that MultiFunction.isEnabled reads for kind 0. */
public final class PrimaryConfig {
    public static boolean enabled;
}
