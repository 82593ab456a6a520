package unnamed

/**
 * A playlist's series entries (its groups of tracks by group-title) as SortedSeasonEpisodesFetcher reads them: [content]
 * is the playlist's groupedChannels; a series is the entries whose titles read "Name S01 E02" (season 1 of Name), else
 * its own title in season 1, as the provider's series pages and seasons group them.
 */
class SeasonEpisodeMap(val content: Map<*, *>) {
    /** A season of a series: [id] its number in the entries' titles. */
    class Season(val id: String)

    companion object {
        /** The seasons of series [tvShowId] in category [categoryId] ("0": every category), by season number; null for an unknown series. */
        @JvmStatic
        fun getSeasons(categoryId: String, tvShowId: String, content: Map<*, *>): Map<Season, List<M3uTrack>>? {
            val groups = content as Map<String, List<M3uTrack>>
            val tracks = if (categoryId == "0") groups.values.flatten() else groups[categoryId].orEmpty()
            val series = tracks.filter { (PortalContentProvider.EPISODE_PATTERN.find(it.attributes.title)?.groupValues?.get(1) ?: it.attributes.title) == tvShowId }
            if (series.isEmpty()) return null
            return series.groupBy { PortalContentProvider.EPISODE_PATTERN.find(it.attributes.title)?.groupValues?.get(2)?.toInt() ?: 1 }
                .toSortedMap().entries.associate { (number, episodes) -> Season("$number") to episodes }
        }
    }
}
