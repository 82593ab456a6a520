package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector adapter that turns each MovieItem into a DbMovie using the config's serverId and
 * pageSize, then emits it upstream.
 */
class MappedRequestFlow(val upstream: FlowCollector<DbMovie?>, val config: VodCategoryUpdater<*>, val pageSize: Int) :
    FlowCollector<MovieItem> {

    override suspend fun emit(value: MovieItem) {
        upstream.emit(RecordingLookup.toDbMovie(config.serverId, pageSize, value))
    }

}
