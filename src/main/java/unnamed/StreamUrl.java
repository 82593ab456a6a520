package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** A channel's stream address as stored in the channels table (stream_url). */
public class StreamUrl implements Serializable {
    private final String url;

    public StreamUrl(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StreamUrl && Objects.equals(url, ((StreamUrl) other).url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }

    @Override
    public String toString() {
        return "StreamUrl(url=" + url + ")";
    }
}
