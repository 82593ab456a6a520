package unnamed

import java.time.LocalDate
import java.time.LocalDateTime

/** A server's page of a series' episodes (ChainedFunction kind 4 reads it). */
class EpisodesResponse(val page: EpisodePage)

/** One page of a series' episodes: the page's [id] and [pageNumber] and its [episodes] (SeriesEpisodeDto). */
class EpisodePage(@JvmField val id: String?, @JvmField val pageNumber: Int, @JvmField val episodes: List<SeriesEpisodeDto>)

/** One episode as the server's episodes page gives it, with the fields ChainedFunction kind 4 reads. */
class SeriesEpisodeDto(
    @JvmField val guid: String?,
    @JvmField val code: String,
    @JvmField val title: String,
    @JvmField val plot: String?,
    @JvmField val genresStr: String,
    @JvmField val cast: List<*>,
    @JvmField val releaseDate: LocalDate?,
    @JvmField val lastUpdated: LocalDateTime?,
    @JvmField val ratingValue: String?,
    @JvmField val ratingCount: String?,
    @JvmField val posterPath: String?,
    @JvmField val backdropPath: String?,
    @JvmField val homepage: String?,
)

/** The order of a page's episodes before they are numbered: by their code. */
object EpisodeOrder : JoinFunction {
    override fun join(input0: Any?, input1: Any?): Any = (input0 as SeriesEpisodeDto).code.compareTo((input1 as SeriesEpisodeDto).code)
}

/** A series' episodes as ChainedFunction kind 4 makes them from a page: the show's id, the page's id and number. */
class SeasonResult(@JvmField val tvShowId: String, @JvmField val pageId: String?, @JvmField val pageNumber: Int, @JvmField val items: List<EpisodeEntry>)

/** One episode of a page (ChainedFunction kind 4, kind 257), numbered in the page's order. */
class EpisodeEntry(
    @JvmField val kind: Int,
    @JvmField val id: String?,
    @JvmField val label: String?,
    @JvmField val showId: String?,
    @JvmField val number: Int,
    @JvmField val name: String?,
    @JvmField val description: String?,
    @JvmField val castCount: Int,
    @JvmField val cast: List<*>?,
    @JvmField val released: LocalDateTime?,
    @JvmField val updated: LocalDateTime?,
    @JvmField val title: String?,
    @JvmField val available: Boolean,
    @JvmField val rating: Float?,
    @JvmField val genres: List<*>?,
    @JvmField val ratings: Set<*>?,
    @JvmField val poster: String?,
    @JvmField val trailer: String?,
    @JvmField val homepage: String?,
    @JvmField val backdrop: String?,
    @JvmField val flags: Int,
)

object IntParsing {
    /** [text] as a number, or [default] when it is none. */
    @JvmStatic
    fun parseIntOrDefault(default: Int, text: String): Int = text.toIntOrNull() ?: default
}
