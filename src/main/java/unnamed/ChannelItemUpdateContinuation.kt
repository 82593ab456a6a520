/*
 * Picks the channel item to refresh, refreshes it on the IO dispatcher, then publishes it to
 * history. Under a user category with favorites, it first swaps in the category item that
 * findCategory returns.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LiveTvFragment.updateChannelItem(channelItem: ChannelItem) {
    // A mutable holder, so publishHistory reads whatever element holds after refreshChannelItem
    // returns.
    val result = Ref.ObjectRef<ChannelItem>().apply {
        element = channelItem
    }

    val category = binding.category
    val channel: DBChannel? = currentChannel
    if (channel != null && category?.subtype == CategorySubtype.USER && channelItem.category.favoritesCount > 0) {
        categoryRepository.findCategory(1, channel.portalId, "-100")?.let {
            result.element = ChannelItem(it, result.element.category)
        }
    }

    withContext(Dispatchers.IO) {
        refreshChannelItem(result)
    }

    tvUtils.publishHistory(result.element)
}
