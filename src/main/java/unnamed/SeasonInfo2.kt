package unnamed

import java.time.LocalDate
import java.util.Optional

/**
 * A series' season as the season lists show it: its stored row ([movie]: kind 65, the season number in its
 * episodeIndex, its parent the series) and, once TMDB knows the series, TMDB's [details] of the season, whose name,
 * overview, air date and poster come first. The details are not passed on with the screens' arguments.
 */
class SeasonInfo2(@JvmField val movie: DbMovie, @Transient @JvmField val details: SeasonDetails?) : EpisodeContract {
    override fun getNumber(): Int = movie.episodeIndex

    override fun getId(): Long = movie.id

    override fun getName(): String = details?.name ?: movie.name

    override fun getDescription(): String? = details?.overview ?: movie.description

    override fun getPictureUrl(): String? = details?.posterUrl ?: movie.pictureUrl

    override fun getDate(): LocalDate? = details?.airDate ?: movie.date

    override fun getGenreNames(): List<String> = movie.genres

    override fun getCategoryType(): Int = movie.categoryType

    override fun getType(): Int = movie.movieType

    override fun getAspectRatio(): AspectRatio = movie.aspectRatio

    override fun getDurationMs(): Long = movie.duration ?: 0L

    override fun getParentalRating(): String? = null

    override fun getPlayPosition(): Long? = movie.playPosition

    override fun getRating(): Double? = RatingParser.averageRating(movie.ratings)

    override fun isCensored(): Boolean = movie.isCensored

    override fun setDuration(duration: Long?) = movie.setDuration(duration)

    override fun setFavorite(favorite: Boolean) = movie.setFavorite(favorite)

    override fun setPlayPosition(position: Long) = movie.setPlayPosition(position)

    override fun toDbMovie(): DbEpisode = movie

    /** TMDB's episode [number] of this season, when its details are known. */
    fun findByNumber(number: Int): Optional<EpisodeDto> =
        Optional.ofNullable(details?.episodes?.firstOrNull { (it as EpisodeDto).episodeNumber == number } as EpisodeDto?)

    override fun toString(): String = "SeasonInfo2(movie=$movie, details=$details)"

    companion object {
        private const val serialVersionUID = 1L

        /** The same season with TMDB's [details] (null: none). */
        @JvmStatic
        fun withDetails(season: SeasonInfo2, details: SeasonDetails?): SeasonInfo2 = SeasonInfo2(season.movie, details)
    }
}
