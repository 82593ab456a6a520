package unnamed

import com.quatetia.features.livetv.favorites.ActivityFavChannelList

// The index wraps around the list bounds; returns null when there is no list at that position.
internal suspend fun ActivityFavChannelList.selectFavChannel(index: Int): Unit? {
    val size = favoriteLists.size
    var position = index
    // Any negative index selects the last list, and any index at or past the end selects the
    // first.
    if (position < 0) {
        position = size - 1
    } else if (position >= size) {
        position = 0
    }
    val model = favoriteLists.getOrNull(position) ?: return null
    selectedIndex = position
    favoritesWidget.loadChannels(model.id)
    binding.setModel(model)
    refreshChannels()
    return Unit
}
