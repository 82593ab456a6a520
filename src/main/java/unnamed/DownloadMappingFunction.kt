/*
 * Serves as an RxJava mapping step for the downloads screen: each emitted value goes through
 * apply, which converts it by a branch fixed at construction. The movie branch fills in the
 * wrapper it was given, loads a poster as a side effect and returns that same wrapper. The season
 * branch builds a new page of season items from a response and keeps the response's order.
 */
package unnamed

import com.quatetia.core.module.vod.activity.VodDownloadsActivity
import io.reactivex.rxjava3.functions.Function
import java.io.Serializable

/**
 * callback picks the mapping: 0 turns a TmdbMovie into the updated MovieInfoWrapper, and any other
 * value turns a SeasonsResponse into a SeasonPage. Each branch casts itemSpec, idProvider and
 * context to its own types, so a mismatch throws ClassCastException.
 */
internal class DownloadMappingFunction(private val callback: Int, private val itemSpec: Serializable, private val idProvider: Any, private val context: Any) : Function<Any, Any> {
    /**
     * Every branch returns, and the result type differs by branch, so downstream code must cast
     * the emitted value to what its callback expects.
     */
    override fun apply(t: Any): Any {
        when (callback) {
            0 -> {
                val movie = t as MovieDetails
                val tmdbProvider = idProvider as ProviderHolder
                // The fetched details serve twice: as the wrapper's new subtitle data and, through
                // backdropPath, as the poster to load.
                val imageUrl = movie.fetchDetails(tmdbProvider)
                val movieInfo = itemSpec as MovieInfoWrapper
                val movieDataWrapper = MovieDataWrapper.withDetails(movieInfo.getRelatedItem(), imageUrl)
                movieInfo.setSubtitleInfo(movieDataWrapper)
                val activity = context as VodDownloadsActivity
                // The poster load runs inside apply, on whichever thread the Rx chain calls it.
                VodDownloadsActivity.loadPoster(activity, imageUrl.backdropPath)
                return movieInfo
            }
            else -> {
                val seasons = t as SeasonsResponse
                val categoryId = itemSpec as String
                val tvShow = context as String
                val response = seasons.data
                val count = response.totalItems
                // Items flagged isSeason get kind 64 and all others 257; for example, isSeason
                // true gives kind 64 and available true.
                val items = response.items.map { season ->
                    val sourceType = if (season.isSeason) 64 else 257
                    val seasonId = season.id

                    val added = season.dateAdd

                    val lastModified = season.dateModify
                    val isSeason = season.isSeason
                    val name  = season.name
                    // A null or blank seasonName falls back to a generated label, so seasonNumber
                    // 3 gives "Season 3".
                    val seasonName = season.seasonName?.takeIf { it.isNotBlank() } ?: "Season ${season.seasonNumber}"
                    val seasonNumber = season.seasonNumber
                    val description = season.seasonOriginalName
                    val episodes = season.seasonSeries

                    // The category is itemSpec and the show context; the season's video id has no slot.
                    SeasonItem(
                        kind = sourceType,
                        categoryId = categoryId,
                        id = seasonId,
                        showId = tvShow,
                        number = seasonNumber,
                        name = seasonName,
                        title = name,
                        episodeCount = episodes.size,
                        poster = null,
                        released = added,
                        updated = lastModified,
                        description = description,
                        available = isSeason,
                        rating = null,
                        genres = null,
                        cast = null,
                        director = null,
                        trailer = null,
                        seriesName = null,
                        plot = null,
                        flags = 0,
                    )
                }
                // The page takes the show context as its id, plus totalItems, maxPages and the
                // mapped items.
                return SeasonPage(
                    tvShow,
                    count,
                    response.maxPages,
                    items,
                )
            }
        }
    }
}
