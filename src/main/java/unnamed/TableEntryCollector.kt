package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class TableEntryCollector(
    private val iterator: Iterator<MutableMap.MutableEntry<String, ArrayList<Program>>>,
    private val streamValue: XmlEpgProvider
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val groupedFileWriter = GroupedFileWriter(iterator, streamValue, null)
        // The iterator is consumed by GroupedFileWriter, so this can run only once per iterator.
        val entries = FlowSupport.withBuffer(flow(groupedFileWriter), 0, 3)
        entries.collect(ProgramsCollector(0, streamValue, scope))
    }
}
