/*
 * Turns the stored payload into a show index, finds the seasons for this category and show, and
 * wraps the sorted season items in a result. The first picture among them becomes the result's
 * picture.
 */
package unnamed

import java.time.LocalDateTime
import kotlin.reflect.KClass

// Builds one item per season of the show from the stored index, sorted with the given comparator.
internal suspend fun PortalContentProvider.loadTvShowSeasons(
    categoryId: String,
    tvShowId: String,
    comparator: Comparator<VodItem>
): TvShowSeasons {
    val index = try {
        val payload = loadPayload()
        val requested: KClass<*> = TvShowIndex::class
        // The requested class is fixed to TvShowIndex, so the index is built from the payload's
        // content.
        when (requested) {
            RawPayload::class -> payload.raw() as TvShowIndex
            EncodedPayload::class -> payload.encoded() as TvShowIndex
            TvShowIndex::class -> TvShowIndex(payload.content)
            else -> error("Unsupported class ${TvShowIndex::class}")
        }
    } catch (e: ParsingException) {
        // A parsing error is rethrown as DataLoadException that wraps the cause.
        throw DataLoadException(e)
    }
    val seasons = TvShowIndex.findSeasons(categoryId, tvShowId, index.entries)
    // Numbers follow entry order: the first entry becomes number 1, titled "Season 1". A null
    // seasons result yields no items.
    val seasonItems = seasons?.entries?.mapIndexed { i, entry ->
        val number = i + 1
        val title = "Season $number"
        // The episode count is the size of the season's list. The picture is the first non-null
        // picture among those episodes.
        VodItem(
            type = 65,
            categoryId = categoryId,
            tvShowId = entry.key.id,
            number = number,
            title = title,
            fullPath = title,
            episodeCount = entry.value.size,
            releaseDate = LocalDateTime.MIN,
            lastOnline = LocalDateTime.MIN,
            bigPicture = title,
            isTvShow = true,
            movieId = "",
            pictureUrl = entry.value.firstNotNullOfOrNull { it.picture?.value },
            description = "",
        )
    }
    // Sorting happens after numbering, so each season keeps its number whatever order the
    // comparator gives.
    val sorted = (seasonItems ?: emptyList()).sortedWith(comparator)
    // When no season has a picture, including when there are no seasons, the picture is empty.
    return TvShowSeasons(tvShowId, sorted.size, sorted.size, sorted, sorted.firstNotNullOfOrNull { it.pictureUrl } ?: "")
}
