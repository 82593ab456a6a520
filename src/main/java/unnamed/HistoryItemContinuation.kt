/*
 * Tunes to a history entry's channel within that entry's category on this fragment.
 */
package unnamed

internal suspend fun ChannelListFragment.handleHistoryItem(
    historyItem: ChannelHistoryEntry,
) {
    val first = historyItem.category
    val second = historyItem.channel

    ChannelListFragment.tuneChannelInCategory(this, first, second)
}
