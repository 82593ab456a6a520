package unnamed

import android.view.View

/** Forwards focus changes of a menu item view to [onFocused]. */
class MenuItemFocusListener(
    private val onFocused: (MenuItem, Boolean) -> Unit,
    private val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Every kind forwards the same way; a view that is not a MenuItem makes the cast
        // throw.
        when (kind) {
            0 -> onFocused(view as MenuItem, hasFocus)
            1 -> onFocused(view as MenuItem, hasFocus)
            else -> onFocused(view as MenuItem, hasFocus)
        }
    }
}
