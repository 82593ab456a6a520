/*
 * Displays one favorites category as rows and tracks group-move state. activatedChannelIds holds
 * the ids toggled by setActivatedChannel, and mode records whether a group move is active. bindRow
 * draws each row from those two and records the focused row's id, and setChannels reselects that
 * id after the rows are replaced.
 */
package com.quatetia.features.livetv.favorites

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.FavoriteItem
import unnamed.Item
import unnamed.ItemSelectionState
import unnamed.ModelFrameLayout
import unnamed.RowListView
import unnamed.SelectionMode

class OrganizeFavoritesListView(context: Context, attrs: AttributeSet) :
    RowListView(context, attrs, 0) {
    var category: Long = 0
    /**
     * 0 means no focused row has been bound yet; setChannels then skips reselecting.
     */
    var focusedChannelId: Long = 0
    /**
     * Being a set, it never holds an id twice, so toggling is a plain add or remove.
     */
    val activatedChannelIds = HashSet<Long>()
    var mode: SelectionMode = SelectionMode.NOT_SET
        get() = field

    override fun bindRow(stackLayout: Boolean, view: View, item: Item) {
        val selectedItem = item as FavoriteItem
        val frameLayout = view as ModelFrameLayout
        frameLayout.setModel(selectedItem)
        val activated = activatedChannelIds.contains(selectedItem.id)
        // Every row is shown in moving style while the mode is GROUP_MOVING, not just the
        // activated ones.
        val moving = (mode == SelectionMode.GROUP_MOVING)

        frameLayout.setSelected(stackLayout)
        frameLayout.setActivated(activated)
        frameLayout.binding.setItemState(ItemSelectionState(activated, moving))
        // Only the focused row binds with stackLayout true, so its id becomes the one reselected
        // after the next setChannels.
        if (stackLayout) {
            focusedChannelId = selectedItem.id
        }
        super.bindRow(stackLayout, frameLayout, selectedItem)
    }

    fun setChannels(category: Long, channels: List<FavoriteItem>) {
        this.category = category
        // toMutableList copies the list, so later changes to the passed list do not alter the
        // rows.
        this.items = channels.toMutableList<Item>()

        if (this.focusedChannelId != 0L) {
            selectItem(this.focusedChannelId)
        }
        refreshLayout()
    }

    override fun createRowView(context: Context): View {
        return ModelFrameLayout(context)
    }

    override fun createItem(modelId: Int): FavoriteItem {
        // Uses modelId as both number and id, with an empty name.
        return FavoriteItem(modelId.toLong().toInt(), modelId.toLong(), "")
    }

    val channels: List<FavoriteItem>
        get() = this.items as List<FavoriteItem>

    override fun isRadioCategoryList(): Boolean = true

    fun setActivatedChannel(category: FavoriteItem) {
        if (activatedChannelIds.contains(category.id)) {
            activatedChannelIds.remove(category.id)
        } else {
            activatedChannelIds.add(category.id)
        }
        refreshLayout()
    }
}
