package unnamed

/** The VOD movies and series stored for the portals, with the user's favourites, play positions and category links. */
interface MovieRepository {
    fun saveMovie(movie: DbMovie): Boolean

    fun findMovie(categoryType: Int, portalId: Long, movieId: String): DbMovie?

    fun findMovieById(movieId: Long): DbMovie?

    fun observeMovies(categoryId: Long, sortBy: SortOrder, ascending: Boolean): LiveQuery<List<DbMovie>>

    fun getPlayPosition(movieId: Long): Int

    fun setFavorite(movieId: Long, favorite: Boolean): Boolean

    suspend fun refreshMovie(categoryId: Long, movieId: Long, includeRelated: Boolean): Int

    suspend fun clearCategoryMovies(categoryId: Long)

    suspend fun countMovieCategories(movieId: Long): Int

    /** Takes the movie (row id) off Recently Watched: the VOD grid's green key in that row. */
    suspend fun retryWithBackoff(movieId: Long)

    /** Empties Recently Watched of the movie's (row id) connection and kind: the VOD grid's blue key in that row. */
    suspend fun refreshMovie(movieId: Long)

    /** Empties Recently Watched of connection [portalId]: the VOD category grid's blue key in that row. */
    suspend fun refreshMovies(portalId: Long)

    /** Whether any movie of the category type (2 movies, 3 series) is stored. */
    fun hasContent(categoryType: Int): Boolean
}
