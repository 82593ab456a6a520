package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Writes each channel file that reaches it in its own coroutine of [scope], so the files are
 * written side by side while the next groups are prepared. The number is the compiled lambda's
 * slot.
 */
class ProgramsCollector(
    private val slot: Int,
    private val provider: XmlEpgProvider,
    private val scope: CoroutineScope,
) : FlowCollector<ChannelEpgFile> {
    override suspend fun emit(value: ChannelEpgFile) {
        scope.launch { CommandDispatchTask(provider, value).run() }
    }
}
