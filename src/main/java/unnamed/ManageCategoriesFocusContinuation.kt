package unnamed

import android.view.View
import com.quatetia.features.categories.livetv.manage.ManageLiveTvCategoriesActivity
import com.softbox.iptv.R

private suspend inline fun ManageCategoriesFocusContinuation(activity: ManageLiveTvCategoriesActivity, empty: Boolean) {
        if (empty) {
            // Focus moves off the channel list before it becomes unfocusable. The upload button
            // takes focus when no categories are shown.
            if (activity.getChannelListView().isFocused) {
                if (activity.getCategoryListView().childCount != 0) {
                    activity.getCategoryListView().requestFocus()
                } else {
                    activity.binding.uploadButton.requestFocus()
                }
            }
            activity.getChannelListView().focusable = View.NOT_FOCUSABLE
            // Moving right from categories skips the empty channel list.
            activity.getCategoryListView().nextFocusRightId = R.id.btn_add_channels
        } else {
            // With channels present, the channel list is reachable again.
            activity.getChannelListView().focusable = View.FOCUSABLE
            activity.getCategoryListView().nextFocusRightId = R.id.channels
        }
}
