/*
 * Fills a history widget with up to 20 recent channels for a portal and category, excluding one
 * id, and redraws it on the main thread. It then fetches each channel's current program one at a
 * time and stores it on that item.
 */
package unnamed

import com.obretix.mygicaiptv.activity.tv.history.ChannelHistoryWidget
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChannelHistoryLoader2(widget: ChannelHistoryWidget, portalId: Long, category: Long, perChannelNumbering: Boolean, ignoredId: Long) {

    val manager = widget.historyManager!!

    // Reads at most 20 history entries from offset 0.
    val historyItems = manager.historyRepository.dao.loadHistory(
        portalId,
        category,
        20,
        0
    )

    // Skip the ignored channel
    val filtered = historyItems.filter { it.id != ignoredId }

    val items = filtered.map { ChannelHistoryModel(it, null) }

    widget.setItems(items.toMutableList<Item>())
    Log2.log(widget.getItems().count().toString())

    // Selection is reset to the first item before the layout refresh runs.
    widget.selectedItemIndex = 0
    withContext(Dispatchers.Main) { widget.refreshLayout() }

    // Load EPGs
    val epgManager = widget.epgDataManager

    for (item in widget.getItems()) {
        item as ChannelHistoryModel
        val channel = item.channel

        val now = Instant.now()
        // Start and end are both now, so the request asks for the program airing at this moment.
        val epgRequest = EpgRequest2(
            ChannelDetails(channel.id, channel.getChannelKey(), channel.getName(), channel.epgId),
            now,
            now,
            1
        )

        val response = epgManager!!.fetch(epgRequest)

        // A null response or an empty program list leaves the item's program null.
        val program = response?.programs?.firstOrNull()
        item.program = program
    }
}
