package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Sends each playlist entry to its collector by its URL: movies (/movie/), series (/series/), else live TV. */
class ContentLoadAction(
    private val liveTv: LiveTvCollector,
    private val movies: MovieCollector,
    private val series: VodCollector
) : FlowCollector<M3uTrack> {

    override suspend fun emit(value: M3uTrack) {
        when {
            value.url.contains("/movie/") -> movies.add(value)
            value.url.contains("/series/") -> series.add(value)
            else -> liveTv.add(value)
        }
    }
}
