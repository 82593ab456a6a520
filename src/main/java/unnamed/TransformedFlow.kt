package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * One of the app's flow transforms over [upstream], picked by [kind]. Kind 18 (CollectStateJob): the
 * guide's updates, only those saying the guide was updated; kind 7 (CategoryRefreshCoroutine2): the
 * categories as the category dialog's rows.
 */
class TransformedFlow(upstream: Flow<*>, @JvmField val kind: Int) {
    private val flow: Flow<Any?> = if (kind == 7) upstream.map { (it as List<*>).map { c -> CategoryItem(c as Category) } }
        else upstream.filter { it == EpgEvent.EPG_UPDATED }

    suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
