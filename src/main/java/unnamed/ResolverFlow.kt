package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The flow of probe batches that [batch] emits. */
class ResolverFlow(private val batch: ResolverBatch) : Flow<List<Map.Entry<ApiKey, PlayerSourceResolver>>> {
    override suspend fun collect(collector: FlowCollector<List<Map.Entry<ApiKey, PlayerSourceResolver>>>) {
        batch(collector)
    }
}
