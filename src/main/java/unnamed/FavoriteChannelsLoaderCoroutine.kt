package unnamed

import android.view.View
import com.quatetia.features.categories.livetv.edit.EditFavoritesActivity
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import com.softbox.iptv.R

suspend fun EditFavoritesActivity.loadFavoriteChannels(
        selectedCategory: CategoryItem,
        initialSelectedChannelId: Long?,
    ) {
        // Runs before the list is replaced with the new category's channels.
        syncCheckedChannels()
        val channels = channelRepository.loadChannelsForCategory(
            args.portalId,
            selectedCategory.id,
            selectedCategory.categoryType,
            selectedCategory.sortOption
        ).map { dbChannel: DBChannel ->
            ChannelItem2(
                id = dbChannel.id,
                number = dbChannel.number,
                name = dbChannel.name,
                logo = dbChannel.logo
            )
        }
        val isEmpty = channels.isEmpty()
        if (isEmpty) {
            // Focus is moved off the channel list before it becomes unfocusable; with no
            // categories shown, search takes it.
            if (channelListView.isFocused) {
                if (categoryListView.childCount == 0) {
                    binding.searchButton.requestFocus()
                } else {
                    categoryListView.requestFocus()
                }
            }
            channelListView.focusable = View.NOT_FOCUSABLE
            // While the category is empty, right navigation no longer targets the channel list.
            categoryListView.nextFocusRightId = R.id.categories
            binding.searchButton.nextFocusRightId = R.id.btn_search
        } else {
            channelListView.focusable = View.FOCUSABLE
            categoryListView.nextFocusRightId = R.id.channels
            binding.searchButton.nextFocusRightId = R.id.channels
        }
        // Called on both paths, so an empty category still replaces the previous items.
        channelListView.setItems(selectedCategory.id, channels, initialSelectedChannelId)
    }
