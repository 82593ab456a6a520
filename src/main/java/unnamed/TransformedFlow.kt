package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

/**
 * One of the app's flow transforms over [upstream], picked by [kind]. Kind 18 (CollectStateJob): the
 * guide's updates, only those saying the guide was updated.
 */
class TransformedFlow(upstream: Flow<*>, @JvmField val kind: Int) {
    // Kind 18 is the one kind a file of the build makes.
    private val flow: Flow<Any?> = upstream.filter { it == EpgEvent.EPG_UPDATED }

    suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
