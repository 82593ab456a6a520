/*
 * Updates focus on the category management screen when the channel list turns empty or non-empty.
 */
package unnamed

import android.view.View
import com.quatetia.features.categories.livetv.manage.ManageLiveTvCategoriesActivity
import com.softbox.iptv.R

internal fun ManageCategoriesFocusContinuation(activity: ManageLiveTvCategoriesActivity, empty: Boolean) {
        if (empty) {
            // Focus leaves the channel list before it becomes unfocusable. It goes to the category
            // list if that has children, otherwise to the add-channels button.
            if (activity.getChannelList().isFocused) {
                if (activity.getCategoryList().childCount != 0) {
                    activity.getCategoryList().requestFocus()
                } else {
                    activity.binding.btnAddChannels.requestFocus()
                }
            }
            activity.getChannelList().focusable = View.NOT_FOCUSABLE
            // Moving right from the category list then reaches the add-channels button; the
            // non-empty branch restores the channel list as the target.
            activity.getCategoryList().nextFocusRightId = R.id.btn_add_channels
        } else {
            activity.getChannelList().focusable = View.FOCUSABLE
            activity.getCategoryList().nextFocusRightId = R.id.channels
        }
}
