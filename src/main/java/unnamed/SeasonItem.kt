package unnamed

import java.time.LocalDateTime

/** A series' season as the VOD screens list it (SeasonMapper builds it from the server's season, kind 65). */
class SeasonItem(
    @JvmField val kind: Int,
    @JvmField val categoryId: String?,
    @JvmField val id: String?,
    @JvmField val showId: String?,
    @JvmField val number: Int,
    @JvmField val name: String?,
    @JvmField val title: String?,
    @JvmField val episodeCount: Int,
    @JvmField val poster: String?,
    @JvmField val released: LocalDateTime?,
    @JvmField val updated: LocalDateTime?,
    @JvmField val description: String?,
    @JvmField val available: Boolean,
    @JvmField val rating: Float?,
    @JvmField val genres: List<*>?,
    @JvmField val cast: String?,
    @JvmField val director: String?,
    @JvmField val trailer: String?,
    @JvmField val seriesName: String?,
    @JvmField val plot: String?,
    @JvmField val flags: Int,
)

/** One page of a series' seasons: its [total] and [count] before paging, and the [items]. */
class SeasonPage(@JvmField val showId: String?, @JvmField val total: Int, @JvmField val count: Int, @JvmField val items: List<SeasonItem>)
