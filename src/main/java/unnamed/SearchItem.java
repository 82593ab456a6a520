package unnamed;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * One result of a search: a TMDB search result (read as PagedItem) or a movie of the app's own
 * lists.
 */
@JsonDeserialize(as = PagedItem.class)
public interface SearchItem {
}
