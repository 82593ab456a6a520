package unnamed

import com.obretix.mygicaiptv.activity.tv.history.ChannelHistoryWidget
import java.time.Instant

suspend fun ChannelHistoryLoader2(widget: ChannelHistoryWidget, portalId: Long, category: Long, perChannelNumbering: Boolean, ignoredId: Long) {

    val manager = widget.channelHistoryManager

    // Reads at most 20 history entries from offset 0; perChannelNumbering fills both flag
    // arguments.
    val historyItems = manager.historyRepository.historyDao.loadHistory(
        portalId,
        category,
        false,
        perChannelNumbering,
        perChannelNumbering,
        20,
        0
    ).map { it as DBChannelHistoryItem }

    // Skip the ignored channel
    val filtered = historyItems.filter { it.channel.id != ignoredId }

    val items = filtered.map { ChannelItem(it, null) }

    widget.setItems(items.toMutableList())
    Logger3.log(widget.getItems().count())

    // Reset the selection to the first entry before the async refresh.
    widget.selectedItemIndex = 0
    widget.updateItemsAsync()

    // Load EPGs
    val epgManager = widget.epgDataManager

    for (item in widget.getItems()) {
        val channel = item.channel

        val now = Instant.now()
        // Start and end are both now with a limit of 1, which asks for the programme airing at
        // this moment.
        val epgRequest = EpgRequest2(
            channel = ChannelDetails(
                id = channel.id,
                contentType = channel.r(),
                channelName = channel.name,
                streamUrl = channel.g()
            ),
            startTime = now,
            endTime = now,
            resultLimit = 1
        )

        val response = epgManager.loadEpg(epgRequest)

        // A channel with no EPG entry keeps a null program.
        val program = EpgResponseParser.parse(response).items.firstOrNull()?.program
        item.program = program
    }
}
