package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors SwitchingFlowCollector's kinds wrap a flow's collector in, where no file holds them (written, from
 * its calls only): each throws naming itself when a value reaches it. Kind 0's DataStoreCollector is androidx
 * datastore's unwrapping of its state (DataStoreCollector.kt, out as that library's copy); kind 10's
 * TransformingCollector is not the runningReduce collector of that name (which takes three arguments).
 */
abstract class UnrecordedCollector(@JvmField val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException("${javaClass.simpleName} is in no file")
}

class DataStoreCollector(downstream: FlowCollector<Any?>) : UnrecordedCollector(downstream)
class FlowRetryCollector(downstream: FlowCollector<Any?>) : UnrecordedCollector(downstream)
class ForwardingCollector(downstream: FlowCollector<Any?>) : UnrecordedCollector(downstream)
class ValueMappingCollector(downstream: FlowCollector<Any?>) : UnrecordedCollector(downstream)
class RelayCollector(downstream: FlowCollector<Any?>) : UnrecordedCollector(downstream)
class TransformingCollector(downstream: FlowCollector<Any?>) : UnrecordedCollector(downstream)
class EmittingCollector(downstream: FlowCollector<Any?>) : UnrecordedCollector(downstream)
class DownstreamCollector(downstream: FlowCollector<Any?>) : UnrecordedCollector(downstream)
class MappedValueCollector(downstream: FlowCollector<Any?>) : UnrecordedCollector(downstream)
class SuspendFetcher(downstream: FlowCollector<Any?>) : UnrecordedCollector(downstream)
class IndexedFlowMapper2(@JvmField val index: Ref.IntRef, downstream: FlowCollector<Any?>) : UnrecordedCollector(downstream)
