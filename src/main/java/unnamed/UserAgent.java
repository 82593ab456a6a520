package unnamed;

/**
 * The user agent a stream is fetched with, as {@link NetworkConfig#getUserAgent()} gives it (the VLC player
 * reads its {@link #getValue()}).
 */
public final class UserAgent {
    private final String value;

    public UserAgent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
