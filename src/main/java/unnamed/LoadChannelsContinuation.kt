/*
 * Shows the channels of a category in the EPG grid. The grid gets one loading ChannelEpgState per
 * channel, then the category and channel are stored and the given channel becomes the selected
 * row.
 */
package unnamed

import com.quatetia.features.epg.ui.grid.EpgGridModern
import com.quatetia.getbuzz.core.db.impl.room.DBChannel

// Fills the grid with the channels of the category and selects the given channel.
internal suspend fun EpgGridModern.loadChannels(category: Category, channel: DBChannel) {
    val channelRepository = this.channelRepository
    val channels: Iterable<DBChannel> = channelRepository.getChannelsForCategory(category)
    val arrayList = ArrayList<Item>(
        if (channels is Collection<*>) channels.size else 10
    )
    for (channel3 in channels) {
        arrayList.add(
            ChannelEpgState(
                this.windowState,
                this.reminderState,
                EpgChannel(channel3),
                LoadState.LOADING,
                TimeWindow(),
                0
            )
        )
    }
    setItems(arrayList.toMutableList())
    setSelectedItemIndex(0)
    this.category = category
    this.channel = channel
    loadChannelIds()
    var indexOf = indexOfItem(findItemById(channel.getId()))
    // When the channel is not among the loaded items, the index is negative and the first row is
    // selected instead.
    if (indexOf < 0) {
        indexOf = 0
    }
    setSelectedItemIndex(indexOf)
    refreshLayout()
    notifySelectionChanged()
}
