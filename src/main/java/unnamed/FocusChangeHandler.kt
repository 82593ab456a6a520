package unnamed

import android.view.View
import com.valneza.launcher.view.MainButton

/**
 * The focus listener that views install on themselves while attached; kind says whose: 2 is a
 * launcher MainButton, which hands each focus change to the listener set on the button; 1 an attached
 * reorderable list (0 once detached: nothing to do).
 */
class FocusChangeHandler(private val owner: Any, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (kind == 2) {
            (owner as MainButton).focusChangeListener?.onFocusChange(view, hasFocus)
        } else if (kind == 1 && owner is ReorderableListView) {
            // An attached reorderable list: its rows show the focus, and its own listener hears it.
            // (The launcher settings screen also names kind 1, for its own menu.)
            owner.refreshLayout()
            owner.focusListener?.onFocusChange(view, hasFocus)
        }
    }
}
