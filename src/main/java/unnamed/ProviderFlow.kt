package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A provider's update flow without its empty updates (kind 5: the ad provider's). */
class ProviderFlow<T : Any>(private val upstream: Flow<T?>, private val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect { if (it != null) collector.emit(it) }
}
