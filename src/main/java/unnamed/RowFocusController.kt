package unnamed

/** A row that shows whether it has the focus and whether it is highlighted. */
interface RowFocusController {
    var isFocused: Boolean
    var highlightPending: Boolean

    fun updateState()

    fun setHighlighted(highlighted: Boolean)
}
