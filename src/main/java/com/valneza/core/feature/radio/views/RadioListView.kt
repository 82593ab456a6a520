/*
 * Lists radio channels and tracks which one is live. bindView gives each RadioRowView its model
 * plus selected, focused and playing flags, where playing compares the row id with liveChannelId.
 * setItem moves the live mark to a new channel, reports the changed rows and refreshes, so later
 * binds show the new playing row.
 */
package com.valneza.core.feature.radio.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LiveData
import java.util.Optional
import unnamed.RadioChannelItem
import unnamed.RadioRowView
import unnamed.IndexedConsumer
import unnamed.ItemMatcher
import unnamed.ListItem
import unnamed.PortalCategoryContext
import unnamed.RowListView

class RadioListView(context: Context, attrs: AttributeSet): RowListView(context, attrs, 0)  {

    companion object {
        const val DEFAULT_ID = 0
    }

    lateinit var channelRepository: PortalCategoryContext
    /**
     * Id of the channel marked live. bindView and setItem both read it, and within this class only
     * setItem writes it.
     */
    var liveChannelId: Long = 0
    var onListUpdatedListener: Runnable? = null
    /** The observed category row of the shown list (RadioActivity.scrollChannelList). */
    var scrollHelper: LiveData<*>? = null

    override fun createItem(index: Int): ListItem {
        return RadioChannelItem(index.toLong(), "", "", 0, false, false)
    }

    override fun createRowView(context: Context): View {
        return RadioRowView(context)
    }

    override fun bindView(
        position: Boolean,
        view: View,
        item1: ListItem,
    ) {
        val itemView = view as RadioRowView
        val item = item1 as RadioChannelItem
        itemView.setModel(item)
        val focused = isFocused
        val playing = liveChannelId == item.id
        itemView.updateState(position, focused, playing)

        super.bindView(position, itemView, item)
    }

    override fun isRadioCategoryList(): Boolean {
        return true
    }

    /**
     * Example: with liveChannelId 5 and an item of id 7, the first item matching 5 gets live false
     * and is reported changed, then 7 becomes live. With id 5 again, the old row is not touched
     * and only the given item is re-marked.
     */
    fun setItem(item: ListItem) {
        val item2 = item as RadioChannelItem
        val nextId: Long = item2.id;
        if (nextId != liveChannelId) {
            // Refresh the row of the previously live channel
            val item1 = items.firstOrNull { ItemMatcher(liveChannelId,2).test(it) }
            Optional.ofNullable(item1).ifPresent(IndexedConsumer(0) { previous ->
                (previous as RadioChannelItem).live = false
                onItemChanged(previous)
            })
        }

        liveChannelId = nextId;
        item2.live = true
        onItemChanged(item2)
        refreshRows()
    }
}
