package unnamed

import android.view.View
import com.quatetia.core.ui.tv.SortChannelMenuActivity

/** The sort menu's buttons: 0 the default order (by name), 1 by number, 2 by position. */
class SortChannelClickListener(private val activity: SortChannelMenuActivity, private val option: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finishWithResult(
            when (option) {
                1 -> SortOrder.SORT_BY_NUMBER
                2 -> SortOrder.SORT_BY_POSITION
                else -> SortOrder.SORT_BY_NAME
            }
        )
    }
}
