package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.LocalDateTime;

/** Builds a Thumbnail (its builder() and its Jackson builder). */
public final class ThumbnailBuilder {
    public long id;
    public LocalDateTime createdAt;
    public String fileName;

    @JsonProperty("id")
    public ThumbnailBuilder id(long id) {
        this.id = id;
        return this;
    }

    @JsonProperty("created_at")
    public ThumbnailBuilder createdAt(LocalDateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    @JsonProperty("file_name")
    public ThumbnailBuilder fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public Thumbnail build() {
        return new Thumbnail(id, createdAt, fileName);
    }
}
