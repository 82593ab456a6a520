package unnamed

/** What MovieInfoLoaderImpl gives for an episode once its series is found on TMDB: the episode and its stored movie. */
class EpisodeMovieMapper(val episode: EpisodeInfo, val movie: MovieDataWrapper)
