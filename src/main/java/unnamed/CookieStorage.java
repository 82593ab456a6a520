package unnamed;

/**
 * The cookie store of a {@link NetworkConfig} ({@link NetworkConfig#getCookieStore()}); no file reads a member of it.
 */
public interface CookieStorage {
}
