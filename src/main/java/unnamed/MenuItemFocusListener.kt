package unnamed

import android.view.View

/** Forwards focus changes of a menu item view to [onFocused]. */
class MenuItemFocusListener(
    private val onFocused: (MenuItemView, Boolean) -> Unit,
    private val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Every kind forwards the same way; a view that is not a MenuItemView makes the cast
        // throw.
        when (kind) {
            0 -> onFocused(view as MenuItemView, hasFocus)
            1 -> onFocused(view as MenuItemView, hasFocus)
            else -> onFocused(view as MenuItemView, hasFocus)
        }
    }
}
