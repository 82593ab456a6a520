/*
 * Loads the favorites editor's data: finds the category by portal id, shows it, maps its channels
 * to favorite-channel models for the list and updates the count.
 */
package unnamed

import com.quatetia.features.categories.livetv.edit.EditFavoritesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object FavoritesChannelLoader {

    internal suspend fun EditFavoritesActivity.loadFavoriteChannels() {
        val category = categoryRepository.findByPortalId(args.categoryId)
        // A missing category closes the screen on the Main dispatcher and skips all view updates.
        if (category == null) {
            Log.d("Category %d not found", args.categoryId)
            withContext(Dispatchers.Main) { finish() }
            return
        }

        binding.setCurrentCategory(category)
        val favChannelModels = channelRepository.getChannelsByCategoryId(args.categoryId)
            .map { ch -> FavChannelModel(ch.id, ch.number.toLong(), ch.getName(), ch.logo) }

        favChannelListView.list = favChannelModels
        updateFavCount()
        categoryListView.selectedCategory?.let {
            syncCheckedChannels()
            channelListView.refreshLayout()
        }

    }

}
