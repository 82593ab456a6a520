package unnamed;

import java.io.Serializable;
import java.time.Instant;
import java.util.Objects;

/** A channel's stream address as stored in the channels table (stream_url). */
public class StreamUrl implements Serializable {
    private final String url;
    private final Instant starts;

    public StreamUrl(String url) {
        this(url, null);
    }

    /** A catch-up stream's address and the moment the stream starts from. */
    public StreamUrl(String url, Instant starts) {
        this.url = url;
        this.starts = starts;
    }

    public final Instant getStarts() {
        return starts;
    }

    public final String getUrl() {
        return url;
    }

    /** The programme the stream plays: a catch-up stream starts where its programme starts. */
    public final StreamUrl programInfo() {
        return this;
    }

    public final Instant startTime() {
        return starts;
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
