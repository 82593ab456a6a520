/*
 * Media kind whose JSON form, through @JsonValue, is its id string, "movie" or "tv".
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonValue;

public enum VideoType {
    MOVIE("movie"),
    TV("tv");

    private final String id;

    VideoType(String str) {
        this.id = str;
    }

    @JsonValue
    public final String getId() {
        return this.id;
    }
}
