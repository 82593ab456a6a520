@file:JvmName("EpisodeWrappers")

package unnamed

/** The stored [episode] as an episode of [wrapper]'s series and season (the VOD player's next episode). */
fun createEpisodeWrapper(repository: MovieRepository, episode: DbMovie, wrapper: EpisodeInfoWrapper): EpisodeInfoWrapper =
    EpisodeInfoWrapper(wrapper.movie, wrapper.season, MovieInfoWrapper(MovieDataWrapper(episode, null)))
