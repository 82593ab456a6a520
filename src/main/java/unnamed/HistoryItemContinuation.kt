package unnamed

internal suspend fun ChannelListFragment.handleHistoryItem(
    historyItem: ChannelHistoryItem,
) {
    val first = historyItem.category
    val second = historyItem.channel

    // Opens the stored channel together with the category stored beside it.
    ChannelListFragment.openChannel(this, first, second)
}
