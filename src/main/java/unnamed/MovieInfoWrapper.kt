package unnamed

import java.time.LocalDate

/**
 * Every property reads the current wrapper, so setSubtitleInfo changes all of them at once.
 */
class MovieInfoWrapper(
    var movieDataWrapper: MovieDataWrapper
) : MediaItem, EpisodeContract, InfoWrapper {

    override fun getId(): Long = movieDataWrapper.id

    override fun getName(): String = movieDataWrapper.name

    override fun getDescription(): String = movieDataWrapper.description

    override fun getDate(): LocalDate = movieDataWrapper.date

    override fun getRating(): Double? = movieDataWrapper.rating

    override fun getParentalRating(): String? = movieDataWrapper.parentalRating

    override fun getDurationMs(): Long = movieDataWrapper.durationMs

    override fun getPictureUrl(): String? = movieDataWrapper.pictureUrl

    override fun hasSeasons(): Boolean {
        return movieDataWrapper.hasSeasons()
    }

    override fun hasEpisodes(): Boolean {
        return movieDataWrapper.hasEpisodes()
    }

    override fun getMovieNameImage(): String? {
        val details = movieDataWrapper.details
        // Null when the wrapper has no details.
        return details?.movieNameImage
    }

    override fun getPlayPosition(): Long? = movieDataWrapper.playPosition

    override fun getWatchingStatus(): WatchingStatus = movieDataWrapper.status.watchingStatus

    override fun isFavorite(): Boolean = movieDataWrapper.isFavorite

    /**
     * Throws ClassCastException when the wrapper's status is not a MovieStatus.
     */
    override fun isCensored(): Boolean = (movieDataWrapper.status as MovieStatus).isCensored()

    override fun getRelatedItem(): MovieDataWrapper {
        return movieDataWrapper
    }

    override fun setSubtitleInfo(movieDataWrapper: MovieDataWrapper) {
        this.movieDataWrapper = movieDataWrapper
    }

    override fun getGenreNames(): List<String> = movieDataWrapper.genreNames

    override fun getEpisodes(): List<String>? = toDbMovie().episodes

    /** The portal's own id of the movie. */
    override fun getSlug(): String? = toDbMovie().movieId

    /** Downloads are kept by FileDownloadRepository, not on the wrapper. */
    override fun isDownloaded(): Boolean = false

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

    override fun toDbMovie(): DbMovie {
        return movieDataWrapper.toDbMovie()
    }

    override fun getAspectRatio(): AspectRatio = toDbMovie().aspectRatio

    override fun getCategoryType(): Int = movieDataWrapper.getCategoryType()

    /** A series' or movie's number in its list: its stored episode index. */
    override fun getNumber(): Int = toDbMovie().episodeIndex

    override fun getType(): Int = toDbMovie().movieType

    /** The series an episode screen shows this title's episodes under: the title itself (the season screen's args.movie). */
    fun series(): MovieInfoWrapper = this

    /** The VOD player's wrapper of a plain movie: the movie itself. */
    override fun baseMovie(): EpisodeContract = this

    /** TMDB's search result for the title, null when TMDB does not know it. */
    fun tmdbInfo(): PagedItem? = movieDataWrapper.details

    fun getDetailString(): String? {
        val details = movieDataWrapper.details
        return details?.detailString
    }

    fun hasDetails(): Boolean {
        return movieDataWrapper.details != null
    }

    companion object {
        /**
         * Changing this id makes previously serialized instances unreadable.
         */
        private const val serialVersionUID = -3590621788238918393L
    }
}
