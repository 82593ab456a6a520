/*
 * Shows the channels of one category as rows, each with its number, name, logo, favourite flag and
 * the name of the programme airing now. channelRepository and epgDataManager must be set before
 * loadChannels. loadChannels fetches EPG data for each channel in turn, then replaces the rows and
 * moves the selection back to the top.
 */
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

    suspend fun loadChannels(id: Long) {
        val channels = channelRepository.getChannelsByCategoryId(id)
            .map { channel ->
                val channelDetails = ChannelDetails(channel.getId(), channel.getChannelKey(), channel.getName(), channel.epgId)

                val now = Instant.now()
                // Start and end are both now with a limit of 1, asking only for a programme that
                // covers the current moment; a null result or an empty list leaves the programme
                // name null.
                val epgRequest = EpgRequest2(channelDetails, now, now, 1)
                val epgResult = epgDataManager.fetch(epgRequest)
                val program = epgResult?.programs?.firstOrNull()
                ItemState(
                    channel.getId(),
                    channel.number,
                    channel.getName(),
                    channel.favoritesCount > 0,
                    channel.logo,
                    program?.name
                )
            }

        val list = ArrayList<ListItem>(channels)
        setItems(list)
        // Each load resets the selection to the first row, so the earlier position is lost.
        selectedItemIndex = 0
        refreshLayout()
    }

    override fun createRowView(context: Context): View = ChannelItemView2(context)
}
