/*
 * A radio-style row list holding a category's favourite channels. Setting list replaces the items,
 * selects the first row and notifies of the selection change. removeChannel deletes by id in place
 * and keeps the selected index in range. Rows show their model, their own selection state and the
 * list's focus.
 */
package com.quatetia.features.categories.livetv.edit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.FavChannelModel
import unnamed.FavChannelView
import unnamed.Item
import unnamed.RowListView

class FavChannelList(
    context: Context,
    attrs: AttributeSet
) : RowListView(context, attrs, 0) {
    var list: List<FavChannelModel>
        @Suppress("UNCHECKED_CAST")
        get() = items as List<FavChannelModel>
        set(value) {
            // The items are copied into a mutable list so that removeChannel can delete from it in
            // place.
            items = value.toMutableList<Item>()
            selectIndex(0)
            notifySelectionChanged()
            getSize()
        }

    override fun isRadioCategoryList(): Boolean = true

    override fun bindItem(
        isSelected: Boolean,
        view: View,
        item: Item
    ) {
        val favoriteView = view as FavChannelView
        val model = item as FavChannelModel
        super.bindItem(isSelected, favoriteView, model)
        favoriteView.model = model
        val hasFocus = isFocused
        favoriteView.isSelected = isSelected
        favoriteView.isActivated = hasFocus
    }

    fun removeChannel(channelId: Long) {
        val items = items
        items.removeIf { item -> (item as FavChannelModel).id == channelId }
        // Clamps the selection. With 3 items and row 2 selected, removing that row leaves 2 items,
        // so the index becomes 1; emptying the list gives max(0, -1) = 0.
        if (selectedItemIndex >= this.items.size) {
            selectedItemIndex = maxOf(0, this.items.size - 1)
        }

        refreshLayout()
    }

    override fun createRowView(context: Context): View = FavChannelView(context)

    /**
     * Index 4 gives both ids 4 and the label "Channel 4".
     */
    override fun createItem(index: Int): Item =
        FavChannelModel(index.toLong(), index.toLong(), "Channel $index", null)
}
