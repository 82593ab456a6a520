package com.valneza.launcher.view.channels

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.BindingFrameLayout
import unnamed.ChannelItem
import unnamed.ChannelRepository
import unnamed.ChannelRepositoryImpl
import unnamed.DispatchRunnable5
import unnamed.Item
import unnamed.ReorderableListView
import unnamed.ru5

/**
 * Items must be ChannelItem instances; rows are reordered by dragging and the new order is passed
 * on when a move ends.
 */
class FavChannelsListView(
    context: Context,
    attrs: AttributeSet?,
) : ReorderableListView(context, attrs, 0) {

    lateinit var channelRepository: ru5<ChannelRepository>

    override fun bindItemView(selected: Boolean, view: View, model: Item) {
        val binding = (view as BindingFrameLayout)

        (model as ChannelItem).let {
            // An item shows as focused only when it is the selected row and the list itself holds
            // focus.
            it.isFocused = (selected && isFocused)
            binding.binding.model = it
        }

        binding.isSelected = selected
        binding.isActivated = isFocused

        super.bindItemView(selected, binding, model)
    }

    override fun createItemView(context: Context): View = BindingFrameLayout(context)

    override fun onMoveFinished() {
        // The unchecked cast fails with a ClassCastException at it.channel if any item is not a
        // ChannelItem.
        val channels = (items as Iterable<ChannelItem>)
            .map { it.channel }

        // Must be a ChannelRepositoryImpl, since its dispatcher is used directly.
        val repository = channelRepository.get() as ChannelRepositoryImpl
        repository.dispatcher.dispatch(DispatchRunnable5(7, channels, repository))
    }

    companion object {
        const val defaultIndex = 0
    }
}
