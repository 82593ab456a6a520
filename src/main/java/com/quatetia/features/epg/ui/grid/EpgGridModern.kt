/*
 * Shows a grid of channel rows, each listing the programs of one shared TimeWindow kept in the
 * data binding. Binding a row hands it that window and a loader that runs LoadChannelProgramsJob,
 * so moving the window by key presses, day shifts or program selection ends in refreshRows, which
 * rebinds the rows and loads uncached windows. The lateinit collaborators must be set and a window
 * set through setTimeWindowStart before rows bind. loadData fills the reminder and recording
 * lists, which hasReminder and hasScheduledRecording match by channel id and start time. Each
 * row's current program passes through this grid to an outside listener.
 */
package com.quatetia.features.epg.ui.grid

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Category
import unnamed.ChannelEpgState
import unnamed.ChannelRepository
import unnamed.DateFormats
import unnamed.EpgCache
import unnamed.EpgChannel
import unnamed.EpgDataManager
import unnamed.EpgJobCache
import unnamed.EpgLoader
import unnamed.EpgGridBinding
import unnamed.EpgProgram
import unnamed.EpgProgramListener
import unnamed.EpgRowView
import unnamed.Item
import unnamed.LoadChannelProgramsJob
import unnamed.ProgramItemState
import unnamed.RowListView
import unnamed.ScheduledProgram
import unnamed.TimeUtils
import unnamed.notCompletedProgramIdsLoader
import unnamed.TimeWindow

class EpgGridModern(context: Context, attrs: AttributeSet?) :
    RowListView(context, attrs, 0), EpgProgramListener {

    /**
     * These lateinit collaborators are set from outside, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var database: AppDatabase

    lateinit var timeUtils: TimeUtils

    lateinit var channelRepository: ChannelRepository

    lateinit var epgDataManager: EpgDataManager

    lateinit var coroutineScope: CoroutineScope

    private lateinit var binding: EpgGridBinding
    internal lateinit var category: Category
    /**
     * The row whose channel id equals this channel's id is drawn activated.
     */
    internal var channel: DBChannel = DBChannel.createEmpty()
    private var selectedProgram: EpgProgram? = null
    @JvmField internal val windowState = EpgCache()
    @JvmField internal val reminderState = EpgJobCache()
    /**
     * Empty until loadChannelIds runs, so no program shows a reminder or recording before then.
     */
    private var reminders = emptyList<ScheduledProgram>()
    internal var scheduledRecordings: MutableList<ScheduledProgram> = ArrayList()
    private var currentProgramListener: EpgProgramListener? = null

    val selectedProgramOrNull get() = selectedProgram

    /**
     * Throws IllegalStateException until setTimeWindow or setTimeWindowStart has run.
     */
    val timeWindow: TimeWindow get() = binding.timeWindow ?: error("Time window not set")

    override fun inflateViews(inflater: LayoutInflater) {
        binding = EpgGridBinding.inflate(inflater, this, true)
        // In edit mode the lateinit formatter and the window get defaults here, so the
        // preview can bind rows without them being set from outside.
        if (isInEditMode) {
            timeUtils = TimeUtils(inflater.context)
            setTimeWindowStart(Instant.now())
            channel = DBChannel.createEmpty()
        }
    }

    /**
     * Each row reports its current program to this grid, which keeps it and passes it on.
     */
    override fun createRowView(context: Context) = EpgRowView(context).apply {
        setCurrentProgramListener(this@EpgGridModern)
    }

    override fun getParentView(): ViewGroup = binding.gridParent

    override fun setRowsActivated(value: Boolean) {}

    override fun bindItemView(selected: Boolean, view: View, item: Item) {
        view as EpgRowView
        item as ChannelEpgState
        view.setBundle(item)
        view.isSelected = selected
        // Activated marks the chosen channel and is separate from selected, which follows focus.
        view.isActivated = item.channel.channelId == channel.getId()
        super.bindItemView(selected, view, item)
        // Runs after super so the row gets the shared window and a loader for its own channel.
        item.setTimeWindowRange(coroutineScope, timeWindow) { fetchWindowData(item.channel, timeWindow) }
    }

    override fun notifyItemSelected(item: Item) {
        super.notifyItemSelected(item)
        item as ChannelEpgState
        val timeWindow = timeWindow
        // In the current window the selection jumps to the program on air, otherwise to the first
        // program.
        if (timeWindow.isCurrent) {
            item.selectedProgramIndex = item.resetProgramIndexToCurrent()
        } else {
            item.selectedProgramIndex = DEFAULT_INDEX
        }
        item.setTimeWindowRange(coroutineScope, timeWindow) { fetchWindowData(item.channel, timeWindow) }
        item.getProgram()?.program?.let {
            // Move the window to the program if it is not visible
            if (!timeWindow.start.isBefore(it.end) || !timeWindow.end.isAfter(it.start)) {
                setTimeWindowStart(it.start)
                refreshRows()
            }
            onCurrentProgramChanged(it)
        }
    }

    /**
     * Keys go through keyMapper first; the four handled keys return true to consume the event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent) = when (keyMapper.mapKey(keyCode, event)) {
        KeyEvent.KEYCODE_DPAD_LEFT -> {
            moveProgramSelection(-1)
            true
        }

        KeyEvent.KEYCODE_DPAD_RIGHT -> {
            moveProgramSelection(1)
            true
        }

        KeyEvent.KEYCODE_PROG_YELLOW -> {
            shiftDays(-1)
            true
        }

        KeyEvent.KEYCODE_PROG_BLUE -> {
            shiftDays(1)
            true
        }

        else -> super.onKeyDown(keyCode, event)
    }

    /** Binds the shown rows again, which loads each row's window that is not cached. */
    fun loadEpgForVisibleChannels() = refreshRows()

    fun setCurrentProgramListener(listener: EpgProgramListener?) {
        currentProgramListener = listener
    }

    fun setTimeWindow(value: TimeWindow) {
        binding.timeWindow = value
    }

    suspend fun fetchWindowData(channel: EpgChannel, window: TimeWindow) =
        LoadChannelProgramsJob(this, channel, window).run()

    /**
     * Both fields must be set before loadChannelIds, which reads category.portalId.
     */
    suspend fun loadData(category: Category, channel: DBChannel) {
        // The fields are assigned on the IO dispatcher before loadChannelIds reads
        // category.portalId.
        withContext(Dispatchers.IO) {
            this@EpgGridModern.category = category
            this@EpgGridModern.channel = channel
            loadChannelIds()
        }
    }

    /**
     * A null channel is ignored and the rows are left as they are.
     */
    fun setChannel(channel: DBChannel?) {
        channel?.also {
            this.channel = it
            refreshRows()
        }
    }

    suspend fun loadChannelIds() {
        // Reminders whose channel is not found in the repository are dropped; the rest keep the
        // channel's id and start.
        reminders = database.reminderDao().getByPortal(category.portalId).mapNotNull { channelRepository.getChannelByPortalAndChannelId(category.portalId, it.channelId)?.let { channel -> ScheduledProgram(channel.getId(), it.start) } }
        val context = context
        val programIds = withContext(Dispatchers.IO) { notCompletedProgramIdsLoader(context) }
        // Program ids the data source cannot find are dropped.
        scheduledRecordings = programIds.mapNotNull { id ->
            (epgDataManager as EpgLoader).epgDatasource.get().findProgramById(id)?.let { ScheduledProgram(it.channel, it.start) }
        }.toMutableList()
    }

    /**
     * Instant arithmetic adds whole 24-hour days, and setTimeWindowStart then aligns the result to
     * a slot.
     */
    fun shiftDays(dayAmount: Long) {
        setTimeWindowStart(timeWindow.start.plus(dayAmount, ChronoUnit.DAYS))
        val item = selectedItemOrNull as ChannelEpgState?
        item?.selectedProgramIndex = DEFAULT_INDEX
        item?.setTimeWindowRange(coroutineScope, timeWindow) { fetchWindowData(item.channel, timeWindow) }
        refreshRows()
    }

    fun moveProgramSelection(position: Int) {
        (selectedItemOrNull as ChannelEpgState?)?.let { item ->
            item.selectedProgramIndex += position
            if (item.selectedProgramIndex < 0) {
                // Stepping before the first program moves the window back by one WINDOW_DURATION,
                // and stepping past the last moves it forward, while the index stays as stepped.
                setTimeWindowStart(item.timeWindow.start.minus(TimeWindow.WINDOW_DURATION))
            } else if (item.selectedProgramIndex >= item.getPrograms().size) {
                setTimeWindowStart(item.timeWindow.start.plus(TimeWindow.WINDOW_DURATION))
            }
            refreshRows()
        }
    }

    fun setTimeWindowStart(timestamp: Instant) {
        // Align the start to the beginning of its time slot
        val timeStart30min = Instant.ofEpochMilli(timestamp.toEpochMilli() / TimeWindow.DURATION * TimeWindow.DURATION)
        // The window spans RANGES slots of WINDOW_DURATION each from the aligned start.
        val timeEnd = timeStart30min.plus(TimeWindow.WINDOW_DURATION.multipliedBy(TimeWindow.RANGES.toLong()))
        // The date label uses the system time zone's local date, and one time label is formatted
        // for each slot start.
        setTimeWindow(TimeWindow(timeStart30min, timeEnd, DateFormats.DEFAULT_FORMATTER.format(timeStart30min.atZone(ZoneId.systemDefault()).toLocalDate()), (0 until TimeWindow.RANGES).map { timeUtils.format(timeStart30min.plus(TimeWindow.WINDOW_DURATION.multipliedBy(it.toLong()))) }))
    }

    /**
     * True when any reminder has the same channel id and the same start as the program.
     */
    fun hasReminder(channelId: Long, program: EpgProgram) = reminders.firstOrNull { it.channel == channelId && it.start == program.start }?.let { true } ?: false

    fun hasScheduledRecording(channelId: Long, program: EpgProgram) = scheduledRecordings.firstOrNull { it.channel == channelId && it.start == program.start }?.let { true } ?: false

    /**
     * Recomputes both flags from the current lists, then rebinds the rows so they show them.
     */
    fun updateItemState(channelId: Long, item: ProgramItemState) {
        item.run {
            hasReminder = hasReminder(channelId, program)
            hasScheduledRecording = hasScheduledRecording(channelId, program)
        }
        refreshRows()
    }

    override fun onCurrentProgramChanged(program: EpgProgram?) {
        selectedProgram = program
        currentProgramListener?.onCurrentProgramChanged(program)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
