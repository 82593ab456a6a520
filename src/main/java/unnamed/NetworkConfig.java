/*
 * Read-only network settings: session provider, cookie store, debug and TLS flags, and user agent.
 */
package unnamed;

public interface NetworkConfig {
    ImageRequestInfo getSessionProvider();

    CookieStorage getCookieStore();

    boolean isDebugEnabled();

    boolean isTlsEnabled();

    UserAgent getUserAgent();
}
