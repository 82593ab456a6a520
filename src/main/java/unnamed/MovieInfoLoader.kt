package unnamed

/** Looks up a movie's or series' TMDB details (MovieInfoLoaderImpl over the TMDB client). */
interface MovieInfoLoader {
    fun buildSearchParams(wrapper: MovieDataWrapper): SearchParams

    suspend fun loadMovieInfo(item: MediaItem): Any?

    suspend fun isProviderReady(): Boolean
}
