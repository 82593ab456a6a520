package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Written (no first-commit file): the holder of a channel's current and next programme that UpdateStateFlowJob swaps. */
interface EpgStateOwner {
    val state: MutableStateFlow<ChannelPrograms>
}
