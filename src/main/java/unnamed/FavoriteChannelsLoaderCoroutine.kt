/*
 * Loads one category's channels for favourites editing, using the portal from args and the
 * category's sort option, then shows them. Before that it rewires D-pad focus so navigation skips
 * the channel list when the category is empty.
 */
package unnamed

import android.view.View
import com.quatetia.features.categories.livetv.edit.EditFavoritesActivity
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import com.softbox.iptv.R

suspend fun EditFavoritesActivity.loadFavoriteChannels(
        selectedCategory: CategoryItem,
        initialSelectedChannelId: Long?,
    ) {
        syncCheckedChannels()
        // Channels come back in the category's own sort order and are mapped to FavChannelModel.
        val channels = channelRepository.loadChannelsForCategory(
            args.portalId,
            selectedCategory.id,
            selectedCategory.subtype,
            channelRepository.getSortOption(selectedCategory)
        ).map { dbChannel: DBChannel ->
            FavChannelModel.of(dbChannel)
        }
        val isEmpty = channels.isEmpty()
        if (isEmpty) {
            // Focus moves only if the channel list held it: to the save button when no categories
            // are shown, otherwise to the category list.
            if (getChannelListView().isFocused) {
                if (getCategoryListView().childCount == 0) {
                    binding.saveButton.requestFocus()
                } else {
                    getCategoryListView().requestFocus()
                }
            }
            // An empty channel list can't take focus, so right-navigation targets R.id.categories
            // and R.id.btn_search instead.
            getChannelListView().focusable = View.NOT_FOCUSABLE
            getCategoryListView().nextFocusRightId = R.id.categories
            binding.saveButton.nextFocusRightId = R.id.btn_search
        } else {
            // With channels present, both right-navigation links point at R.id.channels.
            getChannelListView().focusable = View.FOCUSABLE
            getCategoryListView().nextFocusRightId = R.id.channels
            binding.saveButton.nextFocusRightId = R.id.channels
        }
        // Passes a copy of the channels as an ArrayList, plus the optional initial selection.
        getChannelListView().updateItems(selectedCategory.id, ArrayList(channels), initialSelectedChannelId)
    }
