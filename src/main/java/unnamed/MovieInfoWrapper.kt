package unnamed

import java.time.LocalDate

/**
 * Every property reads the current wrapper, so setDataWrapper changes all of them at once.
 */
class MovieInfoWrapper(
    private var movieDataWrapper: MovieDataWrapper
) : MediaItem {

    override val id: Long
        get() = movieDataWrapper.id

    override val name: String
        get() = movieDataWrapper.name

    override val description: String
        get() = movieDataWrapper.description

    override val date: LocalDate
        get() = movieDataWrapper.date

    override val rating: Double?
        get() = movieDataWrapper.rating

    override val parentalRating: String?
        get() = movieDataWrapper.parentalRating

    override val durationMs: Long
        get() = movieDataWrapper.durationMs

    override val pictureUrl: String?
        get() = movieDataWrapper.pictureUrl

    override fun hasSeasons(): Boolean {
        return movieDataWrapper.hasSeasons()
    }

    override fun hasEpisodes(): Boolean {
        return movieDataWrapper.hasEpisodes()
    }

    override val movieNameImage: String?
        get() {
            val details = movieDataWrapper.details
            // Null when the wrapper has no details.
            return details?.movieNameImage
        }

    override val playPosition: Long?
        get() = movieDataWrapper.playPosition

    override val watchingStatus: WatchingStatus
        get() = movieDataWrapper.status.watchingStatus

    override val isFavorite: Boolean
        get() = movieDataWrapper.isFavorite

    /**
     * Throws ClassCastException when the wrapper's status is not a MovieStatus.
     */
    override val isCensored: Boolean
        get() = (movieDataWrapper.status as MovieStatus).isCensored()

    override fun getDataWrapper(): MovieDataWrapper {
        return movieDataWrapper
    }

    override fun setDataWrapper(movieDataWrapper: MovieDataWrapper) {
        this.movieDataWrapper = movieDataWrapper
    }

    override val genreNames: List<String>
        get() = movieDataWrapper.genreNames

    /**
     * Hash and equality depend only on the wrapped data, so replacing the wrapper changes the hash
     * of an instance held in a hash-based collection.
     */
    override fun hashCode(): Int {
        return movieDataWrapper.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals this one.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as MovieInfoWrapper
        if (movieDataWrapper != that.movieDataWrapper) return false
        return true
    }

    override fun toString(): String {
        return "MovieInfoWrapper(movieDataWrapper=$movieDataWrapper)"
    }

    /**
     * Setters write through to the wrapped object, which may be shared with other holders.
     */
    override fun setPlayPosition(position: Long) {
        movieDataWrapper.setPlayPosition(position)
    }

    override fun setFavorite(favorite: Boolean) {
        movieDataWrapper.setFavorite(favorite)
    }

    override fun setDuration(durationMs: Long?) {
        movieDataWrapper.setDuration(durationMs)
    }

    fun toDbMovie(): DbMovie {
        return movieDataWrapper.toDbMovie()
    }

    override val detailString: String?
        get() {
            val details = movieDataWrapper.details
            return details?.detailString
        }

    override fun hasDetails(): Boolean {
        return movieDataWrapper.details != null
    }

    companion object {
        /**
         * Changing this id makes previously serialized instances unreadable.
         */
        private const val serialVersionUID = -3590621788238918393L
    }
}
