package unnamed

/** The movies table (movies and series of every portal, with the user's state: favourite, position, play position). */
interface MovieDao {
    /** Stores the movie; with replace an existing row of the same id is overwritten, else kept. True when a row was written. */
    fun insertMovie(movie: DbMovie, replace: Boolean): Boolean

    /** Marks the movie as in a favourite category (is_favorite) or not. */
    fun updateCategoryFlag(movieId: Long, inFavorites: Boolean)
}
