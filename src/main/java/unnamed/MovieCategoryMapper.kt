package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MovieCategoryMapper(
    private val delegate: FlowCollector<List<MovieModel>>,
) : FlowCollector<List<DbMovie>> {
    /**
     * Rows map one to one, in order, and an empty list is passed on as empty.
     */
    override suspend fun emit(value: List<DbMovie>) {
        delegate.emit(
            value = value.map {
                MovieModel(
                    id = it.id,
                    parentId = it.movieId,
                    name = it.name,
                    pictureUrl = it.pictureUrl,
                    // Map the numeric movie type code to the list item type
                    type = when (it.movieType) {
                        // Each kind has a pair of codes. Any unknown code falls back to MOVIE.
                        16, 17 -> ListItemType.MOVIE
                        32, 33 -> ListItemType.TV_SHOW
                        64, 65 -> ListItemType.SEASON
                        128, 129 -> ListItemType.EPISODE
                        // Codes 256 and above map to the same kinds, with different groupings.
                        256 -> ListItemType.TV_SHOW
                        257 -> ListItemType.SEASON
                        512, 513, 1024, 1025 -> ListItemType.EPISODE
                        else -> ListItemType.MOVIE
                    },
                )
            },
        )
    }
}
