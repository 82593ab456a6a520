package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.softbox.iptv.R

/** A row that shows a channel list item (SelectableListView binds it). */
interface CheckableView {
    fun setModel(item: ChannelListItem)
}

/** Whether a channel row's check box is ticked. */
enum class CheckState { CHECKED, UNCHECKED }

/**
 * A channel row with a check box (the categories screens' channel lists): the channel's number and name;
 * [variant] 0 is the edit-favourites list (its box follows the list's mode and checks; item_edit_favorites_channel),
 * 1 the manage list (item_organize_categories_channel, with the channel's logo).
 */
class CheckBoxViewHolder(context: Context, @JvmField val variant: Int) : FrameLayout(context), CheckableView {
    private val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        if (variant == 0) R.layout.item_edit_favorites_channel else R.layout.item_organize_categories_channel, this, true)
    val checkBox: CheckBox = (binding as? ItemEditFavoritesChannelBinding)?.checkBox
        ?: (binding as ItemOrganizeCategoriesChannelBindingImpl).checkBox

    override fun setModel(item: ChannelListItem) {
        binding.setVariable(106, item)
        binding.executePendingBindings()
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
