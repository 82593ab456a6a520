/*
 * Converts each emitted list of database movies into a list of MovieModel items in the same order
 * and passes it to the wrapped collector; an empty list is passed on as an empty list. Any movie
 * type code not listed, including 0, maps to MOVIE, and the last MovieModel argument is always 0.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MovieCategoryMapper(
    private val delegate: FlowCollector<List<MovieModel>>,
) : FlowCollector<List<DbMovie>> {
    override suspend fun emit(value: List<DbMovie>) {
        delegate.emit(
            value = value.map {
                MovieModel(
                    it.id,
                    it.movieId,
                    it.name,
                    it.pictureUrl,
                    // Map the numeric movie type code to the list item type
                    when (it.movieType) {
                        16, 17 -> MovieType.MOVIE
                        32, 33 -> MovieType.TV_SERIES
                        64, 65 -> MovieType.SEASON
                        128, 129 -> MovieType.EPISODE
                        // Codes 256 and 257 are single codes rather than pairs, e.g. 256 gives
                        // TV_SERIES and 257 gives SEASON.
                        256 -> MovieType.TV_SERIES
                        257 -> MovieType.SEASON
                        512, 513, 1024, 1025 -> MovieType.EPISODE
                        else -> MovieType.MOVIE
                    },
                    0,
                )
            },
        )
    }
}
