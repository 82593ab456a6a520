/*
 * Wraps the entry iterator and provider in a flow, buffers that flow through
 * FlowSupport.withBuffer, and collects it with a ProgramsCollector that runs in the caller's
 * scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class TableEntryCollector(
    private val iterator: MutableIterator<MutableMap.MutableEntry<String, ArrayList<Program>>>,
    private val streamValue: XmlEpgProvider
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val entries = FlowSupport.withBuffer(flow { GroupedFileWriter(iterator, streamValue) }, 0, 3)
        entries.collect(ProgramsCollector(0, streamValue, scope))
    }
}
