/*
 * Reloads the channel view with the given category's channels sorted by number, each wrapped in
 * ChannelInfo. It selects the requested channel's row, refreshes the rows and then calls
 * notifySelectionChanged.
 */
package unnamed

import com.quatetia.core.pvr.activities.views.ChannelListView
import timber.log.Timber

internal suspend fun ChannelListView.ChannelListCategorySelector(categoryId: Long, channelId: Long, providerId: Long) {

    Timber.d("loading channels for selected category ID: %d, channel ID: %d", categoryId, channelId)

    // checkNotNull throws IllegalStateException with this message for an unknown id, before any
    // items are replaced.
    val category = checkNotNull(imageLoader!!.getCategoryById(categoryId)) {
        "Category not found for ID $categoryId"
    }

    channelCache!!.loadChannelsForCategory(
        providerId,
        category.id,
        category.subtype,
        SortOption(SortOrder.SORT_BY_NUMBER, true)
    ).map {
        ChannelInfo(it.id, it, null, false)
    }.let {
        setItems(it)
        // the first row is selected unless the requested channel is in the list
        var selectedIndex = 0
        // Ids of zero or below skip the search, and an id missing from the list also leaves row 0
        // selected, even for an empty list.
        if (channelId > 0) {
            it.withIndex().firstOrNull { nextChannel ->
                nextChannel.value.getId() == channelId
            }?.let { nextChannel ->
                selectedIndex = nextChannel.index
            }
        }
        setSelectedItemIndex(selectedIndex)
        refreshRows()
    }

    notifySelectionChanged()
}
