/*
 * Shows the channels of one category as rows bound to ChannelInfo items, marks the live channel,
 * and starts programme-guide loads for rows whose programme is missing or over. bindItemView is
 * the hub: every refreshLayout rebinds the rows. Each bind either reports the selected channel's
 * guide state through onEpgUpdatedListener or launches a ChannelListEpgLoader on coroutineScope,
 * keeping its Job in epgCache by channel id so a running load is not started twice. onItemChanged
 * records the live channel id, and detaching cancels every cached job. coroutineScope and
 * channelRepository must be set before use.
 */
package com.obretix.mygicaiptv.tv.views.channels

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.Instant
import unnamed.BaseChannelView
import unnamed.Category
import unnamed.DispatchRunnable
import unnamed.ChannelId2
import unnamed.ChannelInfo
import unnamed.ChannelListEpgLoader
import unnamed.ChannelRefreshTask
import unnamed.ChannelRepository
import unnamed.ChannelRepositoryImpl
import unnamed.ChannelRowView
import unnamed.EpgDataManager
import unnamed.Item
import unnamed.NoProgram
import unnamed.ProgramLoadFailed
import unnamed.ProgramLoaded
import unnamed.RowListView
import unnamed.SortOption
import unnamed.ViewChannelListModernBinding
import unnamed.endedBefore

open class ChannelListModern @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : RowListView(context, attrs, defStyleAttr) {
    companion object {
        @JvmField val initialIndex = 0
    }

    lateinit var coroutineScope: CoroutineScope
    lateinit var channelRepository: ChannelRepository

    lateinit var binding: ViewChannelListModernBinding

    var categoryOrNull: Category? = null
    var onEpgUpdatedListener: ((Boolean) -> Unit)? = null

    /**
     * Starts at -1, which no placeholder row from createItem uses, and is replaced by
     * onItemChanged.
     */
    private var liveChannelId = -1L
    lateinit var epgDataManager: EpgDataManager
    /**
     * Holds one Job per channel id. A finished job stays until detach, but a bind only honours
     * active jobs, so a new load can start for that channel.
     */
    val epgCache = HashMap<ChannelId2, Job>()

    final override fun isRadioCategoryList() = true

    open fun createRow(context: Context): BaseChannelView = ChannelRowView(context)

    suspend fun loadChannels(sortOption: SortOption) {
        // With no category the sort option is not stored; with no selected row it is stored but no
        // refresh follows.
        val category = categoryOrNull ?: return

        (channelRepository as ChannelRepositoryImpl).setSortOption(category, sortOption)

        val selectedChannel = (getSelectedItemOrNull() as ChannelInfo?) ?: return

        refreshLiveChannel(category, selectedChannel.channel)
    }

    suspend fun refreshLiveChannel(category: Category?, channel: DBChannel?) {
        // A null channel or a channel id of 0 ends the refresh at once.
        if (channel == null || channel.id == 0L) return

        val channelId = channel.id
        val dispatchRunnable = DispatchRunnable(8)

        // Builds a ChannelRefreshTask on the IO dispatcher, handing it the category, the channel
        // id, this list and a DispatchRunnable built with 8.
        withContext(Dispatchers.IO) { ChannelRefreshTask(category, channelId, this@ChannelListModern, dispatchRunnable) }
    }

    final override fun inflateViews(inflater: LayoutInflater) {
        binding = ViewChannelListModernBinding.inflate(inflater, this, true)
    }

    override fun getParentView(): ViewGroup = binding.channelList

    override fun createRowView(context: Context): View = createRow(context)

    final override fun setRowsActivated(activated: Boolean) {
        val rows = getRows()
        val maxRows = getMaxRows()
        // Loops over getMaxRows entries, so getRows must hold at least that many, each a
        // BaseChannelView as made by createRow.
        for (i in 0 until maxRows) {
            (rows[i] as BaseChannelView).setFocusedState(activated)
        }
    }

    final override fun bindItemView(selected: Boolean, view: View, item: Item) {
        val channelView = view as BaseChannelView
        val channel = item as ChannelInfo
        val isLive = liveChannelId == channel.id
        channel.liveChannel = isLive
        channelView.setChannel(channel)
        val focused = isFocused
        channelView.isSelectedItem = selected
        channelView.isListFocused = focused
        channelView.isLiveChannel = isLive
        channelView.refreshState()

        super.bindItemView(selected, channelView, channel)
        val id = channel.id

        val cached = epgCache.get(ChannelId2(id))
        // An active job means a load for this channel is still running, so the bind only reports
        // the current state.
        if (cached != null && cached.isActive) {
            channel.name
            updateEpgState(id)
            return
        }

        val now = Instant.now()
        // True means a new load is needed: a loaded programme whose end is before now, a failed
        // load whose end endedBefore now, or no program at all. NoProgram never triggers one. For
        // example, a ProgramLoaded that ended a minute ago gives true.
        val hasEpgEndedValue = when (val programEnum = channel.program) {
            is ProgramLoaded -> programEnum.end.isBefore(now)
            is ProgramLoadFailed -> endedBefore(programEnum.end, now)
            is NoProgram -> false
            null -> true
        }
        if (!hasEpgEndedValue) {
            channel.id;channel.name; channel.program
            updateEpgState(id)
            return
        }

        // The new job replaces any finished job stored under this id.
        epgCache.put(ChannelId2(id), coroutineScope.launch(Dispatchers.IO) { ChannelListEpgLoader(channel, this@ChannelListModern, id) })
    }


    /** Binds the rows again, which starts the EPG load of each row without a current programme. */
    suspend fun loadEpg() = refreshLayout()

    fun updateEpgState(channelId: Long) {
        // Only the selected channel's state is reported, as true when its program is a
        // ProgramLoaded; calls for any other channel are dropped.
        val selectedChannel = (getSelectedItemOrNull() as ChannelInfo?)?.takeIf { it.id == channelId }
        selectedChannel?.let { selected ->
            onEpgUpdatedListener?.invoke(selected.program is ProgramLoaded)
        }
    }

    final override fun onItemChanged(item: Item) {
        val channel = item as ChannelInfo

        super.onItemChanged(channel)

        // Rebinding after the id changes moves the live mark to the new channel.
        liveChannelId = channel.id
        refreshLayout()
        notifySelectionChanged()
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshLayout()
        notifySelectionChanged()
    }

    final override fun onDetachedFromWindow() {
        // Cancels and clears the cached EPG jobs before the view leaves the window.
        epgCache.values.forEach { it.cancel() }
        epgCache.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Placeholder rows use the position as id, an empty channel and no program, so binding one
     * starts a load. Only position initialIndex, 0, starts selected.
     */
    final override fun createItem(position: Int): Item = ChannelInfo(
        id = position.toLong(),
        channel = DBChannel.createEmpty(),
        program = null,
        isSelected = position == initialIndex,
    )

    fun setOnChannelClicked(listener: ((Item) -> Unit)?) {
        onItemClicked = listener
    }
}
