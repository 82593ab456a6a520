package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A movie of a portal's movie page (MoviePageResponse's `data`), with the fields of a get_ordered_list item that
 * RecordingLookup.toDbMovie stores (the ones StalkerBaseProvider.toVodItem reads from the same JSON).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MovieItem {
    public final String id;
    public final String categoryId;
    public final String name;
    public final String description;
    public final String screenshotUri;
    public final String cmd;
    public final String genres;
    public final int fav;

    @JsonCreator
    public MovieItem(@JsonProperty("id") String id, @JsonProperty("category_id") String categoryId, @JsonProperty("name") String name,
                     @JsonProperty("description") String description, @JsonProperty("screenshot_uri") String screenshotUri,
                     @JsonProperty("cmd") String cmd, @JsonProperty("genres_str") String genres, @JsonProperty("fav") int fav) {
        this.id = id;
        this.categoryId = categoryId;
        this.name = name;
        this.description = description;
        this.screenshotUri = screenshotUri;
        this.cmd = cmd;
        this.genres = genres;
        this.fav = fav;
    }
}
