package com.quatetia.features.livetv.favorites

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.time.Instant
import java.util.ArrayList
import unnamed.ChannelDetails
import unnamed.ChannelItemView2
import unnamed.ChannelRepository
import unnamed.EpgDataManager
import unnamed.EpgRequest2
import unnamed.EpgResultMapper
import unnamed.ItemState
import unnamed.ListItem
import unnamed.RowListView

class FavoritesWidget(context: Context, attrs: AttributeSet?) : RowListView(context, attrs, 0) {

    lateinit var channelRepository: ChannelRepository

    lateinit var epgDataManager: EpgDataManager

    override fun bindItem(
        isSelected: Boolean,
        view: View,
        item: ListItem,
    ) {
        val channel = item as ItemState
        val channelView = view as ChannelItemView2

        channelView.setChannel(channel)
        channelView.isSelected = isSelected
        super.bindItem(isSelected, channelView, item)
    }

    /**
     * Channels are fetched one after another, each with its own EPG lookup, on the caller's
     * dispatcher.
     */
    suspend fun loadChannels(id: Long) {
        val channels = channelRepository.getChannelsByCategoryId(id)
            .map { channel ->
                val channelDetails = ChannelDetails(
                    id = channel.id,
                    portalId = channel.part,
                    name = channel.name,
                    streamId = channel.streamId,
                )

                val now = Instant.now()
                // A zero-length window at now with the last argument 1. Only the first program's
                // title is kept, null when there is none.
                val epgRequest = EpgRequest2(channelDetails, now, now, 1)
                val epgResult = epgDataManager.fetch(epgRequest)
                val epg = EpgResultMapper.map(epgResult)
                val program = epg.programs.firstOrNull()
                ItemState(
                    channel.id,
                    channel.number,
                    channel.name,
                    channel.favoritesCount > 0,
                    channel.logo,
                    program?.title
                )
            }

        val list = ArrayList(channels)
        setItems(list)
        // Every reload resets the selection to the first row.
        selectedItemIndex = 0
        refresh()
    }

    override fun createRowView(context: Context): View = ChannelItemView2(context)
}
