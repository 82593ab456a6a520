package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow operator over [upstream] (R8 merged such operators into one class chosen by [kind]); kind 2, the one the
 * search screen's doSearch uses, passes each value through [block] before it goes on.
 */
class OperatorFlow<T, R>(private val upstream: Flow<T>, private val block: suspend (T) -> R, private val kind: Int) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) = upstream.collect { collector.emit(block(it)) }
}
