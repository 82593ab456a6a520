package unnamed

/** An episode of a series as the VOD screens show it; [movieDataWrapper] is its stored movie. */
interface EpisodeInfo : MediaItem {
    val movieDataWrapper: MovieDataWrapper
}
