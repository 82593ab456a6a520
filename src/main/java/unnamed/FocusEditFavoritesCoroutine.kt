/*
 * Moves focus to the channel list view, returning whether requestFocus succeeded.
 */
package unnamed

import com.quatetia.features.categories.livetv.edit.EditFavoritesActivity

fun EditFavoritesActivity.focusChannelList(): Boolean {
        return getChannelListView().requestFocus()
    }
