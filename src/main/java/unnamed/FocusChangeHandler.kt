package unnamed

import android.view.View

/**
 * The focus listener that views install on themselves while attached; kind says whose: 1 an attached
 * reorderable list (0 once detached: nothing to do).
 */
class FocusChangeHandler(private val owner: Any, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (kind == 1 && owner is ReorderableListView) {
            // An attached reorderable list: its rows show the focus, and its own listener hears it.
            owner.refreshLayout()
            owner.focusListener?.onFocusChange(view, hasFocus)
        }
    }
}
