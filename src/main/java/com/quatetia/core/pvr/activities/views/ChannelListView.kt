/*
 * Lists ChannelInfo rows in a RowListView whose rows sit inside the binding's categoryParent. Each
 * bind sets the channel and selection state. When a channel has no program yet, the bind launches
 * channelProgramNameCoroutine in coroutineScope. coroutineScope must be assigned before the first
 * bind, or the lateinit access throws.
 */
package com.quatetia.core.pvr.activities.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CategoryRepository
import unnamed.ChannelInfo
import unnamed.ChannelItemView
import unnamed.channelProgramNameCoroutine
import unnamed.ChannelRepository
import unnamed.EpgDataManager
import unnamed.ListItem
import unnamed.RowListView
import unnamed.VerticalListBinding

class ChannelListView(context: Context, attrs: AttributeSet?) : RowListView(context, attrs, 0) {

    private lateinit var binding: VerticalListBinding

    /**
     * These three nullable dependencies are assigned from outside.
     */
    var repository: EpgDataManager? = null

    var imageLoader: CategoryRepository? = null

    var channelCache: ChannelRepository? = null

    lateinit var coroutineScope: CoroutineScope

    override fun bindItemView(selected: Boolean, view: View, item: ListItem) {
        (view as ChannelItemView).apply {
            val channelItem = item as ChannelInfo

            setChannel(channelItem)
            isSelected = selected

            super.bindItemView(selected, this, channelItem)

            // Because a coroutine is launched on every bind while program stays null, rebinding
            // the same channel launches again.
            if (channelItem.program == null)
                coroutineScope.launch { channelProgramNameCoroutine(channelItem, this@ChannelListView) }
        }
    }

    override fun inflateViews(inflater: LayoutInflater) {
        binding = VerticalListBinding.inflate(inflater, this, true)
    }

    override fun createRowView(context: Context): View = ChannelItemView(context)

    override fun getParentView(): ViewGroup = binding.categoryParent
}
