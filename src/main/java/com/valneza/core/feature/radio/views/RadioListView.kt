package com.valneza.core.feature.radio.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.util.Optional
import unnamed.ChannelItem
import unnamed.ChannelItemView
import unnamed.IndexedConsumer
import unnamed.ItemMatcher
import unnamed.ListItem
import unnamed.PortalCategoryContext
import unnamed.RowListView
import unnamed.RowSelectionCallback
import unnamed.ScrollHelper

class RadioListView(context: Context, attrs: AttributeSet): RowListView(context, attrs, 0)  {

    companion object {
        const val DEFAULT_ID = 0
    }

    var listAdapter: PortalCategoryContext? = null
    var liveChannelId: Long = 0
    var onListUpdatedListener: Runnable? = null
    var scrollHelper: ScrollHelper? = null

    override fun createItem(index: Int): ListItem {
        return ChannelItem(index, "", "", 0, false, false)
    }

    override fun createRowView(context: Context): View {
        return ChannelItemView(context)
    }

    override fun bindView(
        position: Boolean,
        view: View,
        item1: ListItem,
    ) {
        val itemView = view as ChannelItemView
        val item = item1 as ChannelItem
        itemView.setModel(item)
        val focused = isFocused
        // A row shows as playing only when its id equals liveChannelId; with the default 0, no row
        // matches unless an item's id is 0.
        val playing = liveChannelId == item.id
        itemView.setState(position, focused, playing)

        super.bindView(position, itemView, item)
    }

    override fun isRadioCategoryList(): Boolean {
        return true
    }

    override fun setItem(item: ListItem) {
        val item2 = item as ChannelItem
        val nextId: Long = item2.id;
        // Picking the channel that is already live skips the lookup, so no extra row refresh
        // happens.
        if (nextId != liveChannelId) {
            // Refresh the row of the previously live channel
            val item1 = items.firstOrNull { ItemMatcher(liveChannelId,2).test(it) }
            Optional.ofNullable(item1).ifPresent(IndexedConsumer(0, RowSelectionCallback(this)))
        }

        // This is set before super.setItem, so any rebind started there already sees the new id as
        // playing.
        liveChannelId = nextId;
        item2.live = true
        super.setItem(item2)
    }
}
