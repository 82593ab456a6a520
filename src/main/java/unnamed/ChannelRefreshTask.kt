package unnamed

import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads [category]'s channels into [list] (in the category's stored sort order) and selects the
 * channel [channelId] again; [onLoaded] runs on the main thread once the list shows them.
 */
suspend fun ChannelRefreshTask(category: Category?, channelId: Long, list: ChannelListModern, onLoaded: Runnable) {
    if (category == null) return
    list.categoryOrNull = category
    val items: List<Item> = list.channelRepository.getChannelsForCategory(category)
        .map { ChannelInfo(it.id, it, null, false) }
    withContext(Dispatchers.Main) {
        list.setItems(items)
        // selectItem matches the row id, which is the channel's id here.
        if (!list.selectItem(channelId)) list.selectedItemIndex = 0
        list.refreshLayout()
        onLoaded.run()
    }
}
