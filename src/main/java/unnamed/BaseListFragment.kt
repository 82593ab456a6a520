package unnamed

import android.view.View

/**
 * Base of a launcher list page (AppsFragment): its list, the position selected again after each new list
 * (AppsListCallback: the list's selectIndex, which does not notify onItemSelected), and the view focused then.
 */
abstract class BaseListFragment : BaseFragment() {
    @JvmField
    var listController: RowListView? = null

    @JvmField
    var selectedPosition = RowListView.INITIAL_INDEX

    fun getContentView(): View = requireView()
}
