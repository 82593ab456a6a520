package unnamed

import java.io.Serializable

/**
 * A stored movie together with the details loaded for it (null until they are loaded), as the VOD
 * screens pass it around.
 */
class MovieDataWrapper(val movie: DbMovie, val details: PagedItem?) : Serializable {
    /** The content type of the movie's category (2 VOD, 3 series), as the info screen's header reads it. */
    fun getCategoryType(): Int = movie.categoryType

    val id get() = movie.id
    val name get() = movie.name
    /** The details line: TMDB's overview once the details are loaded, else the stored description. */
    val description get() = details?.detailString ?: movie.description
    val date get() = movie.date
    val rating get() = RatingParser.averageRating(movie.ratings)

    /** The portal gives no age rating. */
    val parentalRating: String? get() = null
    val durationMs get() = movie.duration ?: 0L
    val pictureUrl get() = movie.pictureUrl
    val playPosition get() = movie.playPosition
    val isFavorite get() = movie.isFavorite
    val genreNames: List<String> get() = movie.genres ?: emptyList()

    /** Finished once the position reaches a known duration, started once it is past 0. */
    val status: MovieStatus
        get() {
            val position = movie.playPosition ?: 0L
            val watching = when {
                position > 0 && position >= durationMs && durationMs > 0 -> WatchingStatus.FINISHED
                position > 0 -> WatchingStatus.STARTED
                else -> WatchingStatus.NOT_STARTED
            }
            return MovieStatus(watching, movie.isCensored)
        }

    fun hasSeasons() = movie.isSeries

    fun hasEpisodes() = !movie.episodes.isNullOrEmpty()

    fun setPlayPosition(position: Long) {
        movie.playPosition = position
    }

    fun setFavorite(favorite: Boolean) {
        movie.isFavorite = favorite
    }

    fun setDuration(duration: Long?) {
        movie.duration = duration
    }

    fun toDbMovie() = movie

    companion object {
        private const val serialVersionUID = 1L

        /** [wrapper]'s movie with TMDB's [details] (DownloadMappingFunction). */
        @JvmStatic
        fun withDetails(wrapper: MovieDataWrapper, details: PagedItem?): MovieDataWrapper = MovieDataWrapper(wrapper.movie, details)
    }
}
