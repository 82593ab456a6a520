package unnamed;

/**
 * A title's TMDB details as the movie info screen reads them, a movie's (MovieDetails) or a
 * series' (SeriesDetails): its cast and its videos, each null when not in the response.
 */
public interface Source {
    Credits getCredits();

    Videos getVideos();
}
