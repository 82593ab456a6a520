package unnamed

import android.content.Context
import android.graphics.Color
import android.widget.CheckBox
import android.widget.FrameLayout

/** A row that shows a channel list item (SelectableListView binds it). */
interface CheckableView {
    fun setModel(item: ChannelListItem)
}

/** Whether a channel row's check box is ticked. */
enum class CheckState { CHECKED, UNCHECKED }

/**
 * A channel row with a check box (the categories screens' channel lists): the channel's number and name;
 * [variant] 0 is the edit-favourites list (its box follows the list's mode and checks), 1 the manage list.
 */
class CheckBoxViewHolder(context: Context, @JvmField val variant: Int) : FrameLayout(context), CheckableView {
    val checkBox = CheckBox(context).apply { setTextColor(Color.WHITE); isFocusable = false; isClickable = false }

    init {
        addView(checkBox)
    }

    override fun setModel(item: ChannelListItem) {
        checkBox.text = "${item.number}  ${item.name}"
    }

    /** Shows the row checked or not (the mode is the list's: NOT_SET, EDIT, MOVING). */
    fun setItemState(mode: InteractionState, state: CheckState) {
        checkBox.isChecked = state == CheckState.CHECKED
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setBackgroundColor(if (selected) Color.rgb(0x1E, 0x5A, 0x9C) else Color.TRANSPARENT)
    }
}
