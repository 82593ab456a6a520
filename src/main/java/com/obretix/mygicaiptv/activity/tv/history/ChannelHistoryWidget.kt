/*
 * Row list for the channel history popup, where each row is a ChannelHistoryItemView that shows
 * one ChannelItem. createRowView builds the row views, and bindRow fills one with its channel and
 * selection state before the base class finishes binding it. The activity sets historyManager and
 * epgDataManager after inflation.
 */
package com.obretix.mygicaiptv.activity.tv.history

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.RowListView
import unnamed.ListItem
import unnamed.ChannelItem
import unnamed.ChannelHistoryItemView
import unnamed.ChannelHistoryManager
import unnamed.EpgDataManager

class ChannelHistoryWidget(context: Context, attributeSet: AttributeSet?) : RowListView(context, attributeSet, 0) {
    var historyManager: ChannelHistoryManager? = null
    var epgDataManager: EpgDataManager? = null

    override fun bindRow(selected: Boolean, rowView: View, item: ListItem) {
        // Both casts are unchecked, so the list must hold only ChannelItem entries and rows made
        // by createRowView.
        val view: ChannelHistoryItemView = rowView as ChannelHistoryItemView
        val channel: ChannelItem = item as ChannelItem
        view.setChannel(channel)
        view.setSelected(selected)
        super.bindRow(selected, view, item)
    }

    override fun createRowView(context: Context): View {
        return ChannelHistoryItemView(context)
    }
}
