package com.valneza.launcher.view.channels

import android.content.Context
import android.util.AttributeSet
import android.view.View
import dagger.Lazy
import unnamed.BindingFrameLayout
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import unnamed.DispatchRunnable5
import unnamed.ChannelRepository
import unnamed.ChannelRepositoryImpl
import unnamed.FavChannelItem
import unnamed.Item
import unnamed.ReorderableListView

/**
 * Items must be FavChannelItem instances; rows are reordered by dragging and the new order is passed
 * on when a move ends.
 */
class FavChannelsListView(
    context: Context,
    attrs: AttributeSet?,
) : ReorderableListView(context, attrs, 0) {

    lateinit var channelRepository: Lazy<ChannelRepository>

    override fun bindItemView(selected: Boolean, view: View, model: Item) {
        val binding = (view as BindingFrameLayout)

        (model as FavChannelItem).let {
            // An item shows as focused only when it is the selected row and the list itself holds
            // focus.
            it.isFocused = (selected && isFocused)
            binding.binding.setModel(it)
        }

        binding.isSelected = selected
        binding.isActivated = isFocused

        super.bindItemView(selected, binding, model)
    }

    override fun createRowView(context: Context): View = BindingFrameLayout(context)

    override fun onMoveFinished() {
        // The unchecked cast fails with a ClassCastException at it.channel if any item is not a
        // FavChannelItem.
        val channels = (items as Iterable<FavChannelItem>)
            .map { it.channel }

        // Each channel's list index becomes its stored position (DispatchRunnable5 kind 7), off the main thread.
        // Must be a ChannelRepositoryImpl, since its dao is used directly.
        Dispatchers.IO.asExecutor().execute(DispatchRunnable5(7, channels, channelRepository.get() as ChannelRepositoryImpl))
    }

    companion object {
        const val defaultIndex = 0
    }
}
