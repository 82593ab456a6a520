/*
 * Builds one season's episode list from the portal's grouped channels. Seasons are found for the
 * category and show, numbered by position, matched by id, turned into Episode objects and sorted.
 * A missing season gives an empty result, not an error.
 */
package unnamed

import java.time.LocalDateTime
import java.util.Comparator

internal suspend fun loadSortedSeasonEpisodes(
    sortOption: SortOption,
    portal: PortalContentProvider,
    categoryId: String,
    tvShowId: String,
    seasonId: String
): EpisodesResult {
    var comparator: Comparator<Episode> = when (sortOption.sortOrder) {
        // Names compare as strings, and every other order compares episode numbers, which are
        // 1-based positions in the season.
        SortOrder.SORT_BY_NAME -> Comparator.comparing(Episode::name)
        else -> Comparator.comparing(Episode::number)
    }
    if (!sortOption.isSortReverse) {
        comparator = comparator.reversed()
    }

    val seasonMap = try {
        val categoriesData = portal.updateFeatureFlags(portal)
        SeasonEpisodeMap(categoriesData.groupedChannels)
    } catch (e: ContentLoadException) {
        throw ContentUnavailableException(e)
    }

    // Season numbers follow the entries' iteration order, so the second entry becomes season 2.
    val seasons = SeasonEpisodeMap.getSeasons(categoryId, tvShowId, seasonMap.content)
        ?.entries
        ?.mapIndexed { index, entry ->
            TvShowSeason(
                tvShowId = tvShowId,
                id = entry.key.id,
                number = index + 1,
                episodes = entry.value
            )
        }
    val data = seasons?.firstOrNull { it.id == seasonId } ?: return EpisodesResult(
        emptyList(),
        null,
        0,
        0,
        0
    )

    // Episode ids come from the title's hash, so episodes with the same title share an id. Both
    // timestamps are LocalDateTime.MIN.
    val episodes = data.episodes.mapIndexed { index, episode ->
        val time = LocalDateTime.MIN
        Episode(
            129,
            Math.abs(episode.attributes.title.hashCode()).toString(),
            data.id,
            data.number,
            data.tvShowId,
            data.tvShowId,
            "",
            index + 1,
            time,
            time,
            null,
            episode.attributes.title,
            true,
            null,
            null,
            episode.url,
            episode.attributes.logo,
            null,
            null,
            1156096
        )
    }
    // Both counts are the season's full size, and the cover is the first episode logo that is not
    // null.
    return EpisodesResult(
        episodes.sortedWith(comparator),
        seasonId,
        data.number,
        data.episodes.size,
        data.episodes.size,
        data.episodes.firstNotNullOfOrNull { it.attributes.logo }
    )
}
