/*
 * Without a selection nothing happens; otherwise channel ids reload, and the selected channel's
 * program, if any, updates its state.
 */
package unnamed

import com.quatetia.features.epg.ui.grid.EpgGridModern

internal suspend fun EpgGridModern.updateSelectedProgram() {
    val item = selectedItemOrNull as ChannelEpgState? ?: return
    loadChannelIds()
    item.getProgram()?.let { updateItemState(item.channel.channelId, it) }
}
