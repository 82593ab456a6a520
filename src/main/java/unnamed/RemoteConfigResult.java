package unnamed;

/**
 * The settings web server's address as the connection grid shows it (its header's QR hint); a null
 * URL hides the hint.
 */
public final class RemoteConfigResult {
    private final String url;

    public RemoteConfigResult(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
