/*
 * Recomputes both header arrow states from which of the four lists currently holds focus.
 */
package unnamed

import com.quatetia.features.categories.livetv.edit.EditFavoritesActivity

class HeaderArrowUpdater(
    private val activity: EditFavoritesActivity
) {
    fun run() {
        val binding = activity.binding
        val leftSelected = binding.categoryList.isFocused || binding.channelList.isFocused
        val rightSelected = binding.favoriteCategoryList.isFocused
        val isFavList = binding.favoriteChannelList.isFocused

        binding.setHeaderLeftArrowState(
            ArrowState(leftSelected, !isFavList)
        )
        // The right arrow's second flag is true whenever either favorite list has focus.
        binding.setHeaderRightArrowState(
            ArrowState(isFavList, isFavList || rightSelected)
        )
    }
}
