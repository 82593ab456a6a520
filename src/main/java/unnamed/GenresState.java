package unnamed;

import java.util.List;

/**
 * A state holding a list of genres: the receiver of the `genres` property reference GenresPropertyReference.
 */
public final class GenresState {
    public final List genres;

    public GenresState(List genres) {
        this.genres = genres;
    }
}
