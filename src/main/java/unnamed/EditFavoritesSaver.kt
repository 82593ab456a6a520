/*
 * After a channel pick, moves the edit screen to the portal's all-items category and reloads its
 * favorite channels with the picked channel's id.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.quatetia.features.categories.livetv.edit.EditFavoritesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Selects the category holding all items, then reloads it with the given result
 */
private suspend fun EditFavoritesSaver(activity: EditFavoritesActivity, result: ChannelPick) {
    // If there is no such category, or the list doesn't hold it (index below zero), nothing is
    // selected or reloaded.
    val filterCategory = activity.categoryRepository
        .findCategoriesBySubtype(
            activity.args.portalId,
            1,
            CategorySubtype.ALL_ITEMS,
        ) ?: return

    val selectedIndex =
        activity.categoryListView.indexOfItem(filterCategory.id).takeIf { it >= 0 } ?: return

    activity.categoryListView.selectIndex(selectedIndex)

    val item = CategoryItem(filterCategory)
    val id = result.channelId

    // The reload is a separate job in the lifecycle scope, so this function does not wait for it
    // before moving focus on the main thread.
    activity.lifecycleScope.launch {
        activity.loadFavoriteChannels(item, id)
    }

    withContext(Dispatchers.Main) {
        activity.focusChannelList()
    }
}
