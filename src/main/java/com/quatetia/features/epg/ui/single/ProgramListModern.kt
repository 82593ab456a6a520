/*
 * Lists one channel's programmes for one day, marking the programme on air and the ones whose
 * start matches an entry from the completed queue. Callers must set epgDataManager and channel
 * before loadPrograms runs. loadPrograms first collects those queued start times, then fetches the
 * day's programmes on the IO dispatcher, builds a ProgramData with a formatted start time for
 * each, and replaces the rows. currentProgramOrNull and nextProgramOrNull read the selected row
 * and the row after it.
 */
package com.quatetia.features.epg.ui.single

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.View
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ChannelDetails
import unnamed.EpgDataManager
import unnamed.EpgLoader
import unnamed.EpgProgram
import unnamed.EpgRequest2
import unnamed.ListItem
import unnamed.ProgramData2 as ProgramData
import unnamed.ProgramView
import unnamed.RowListView
import unnamed.loadProgramIdsFromCompletedQueue

class ProgramListModern(
    context: Context,
    attrs: AttributeSet?
) : RowListView(context, attrs, 0) {

    lateinit var epgDataManager: EpgDataManager

    lateinit var database: AppDatabase

    lateinit var channel: DBChannel

    /**
     * Read once when the view is built, so a later change to the system clock format is not picked
     * up by this view.
     */
    private val is24Hour: Boolean = DateFormat.is24HourFormat(getContext())

    override fun bindItem(
        isSelected: Boolean,
        view: View,
        item: ListItem,
    ) {
        val listItem = item as ProgramData
        val programView = view as ProgramView
        programView.setProgram(listItem)
        programView.isSelected = isSelected
        super.bindItem(isSelected, view, item)
        // Activated follows the list's own focus, which is separate from the row's selected state.
        programView.isActivated = isFocused
    }

    suspend fun loadPrograms(date: LocalDate, instant: Instant) {
        withContext(Dispatchers.IO) {

            val timeFormat =
                if (is24Hour) timeFormat24h
                else timeFormat12h
            // Each fetched programme is matched against these start instants by its start time,
            // not by id.
            val set = loadProgramsFromQueue()

            // The window runs from local midnight of date up to instant, with no cap on count;
            // e.g. with an instant at 18:00 on that day it covers 00:00 to 18:00.
            val firstDayEpg = EpgRequest2(
                ChannelDetails(channel.id, channel.getChannelKey(), channel.getName(), channel.epgId),
                date.atStartOfDay(ZoneId.systemDefault()).toInstant(),
                instant,
                Int.MAX_VALUE,
            )

            // A null fetch result gives an empty list, which still replaces the old rows through
            // setItems.
            val programs = (epgDataManager.fetch(firstDayEpg)?.programs ?: emptyList())
                .map { program ->
                    val now = Instant.now()
                    ProgramData(
                        program,
                        false,
                        now.isAfter(program.start) && now.isBefore(program.end),
                        false,
                        timeFormat.format(program.start.atZone(ZoneId.systemDefault())),
                        set.contains(program.start),
                        false,
                    )
                }
            setItems(programs)
            refreshLayout()
        }
    }

    override fun createRowView(context: Context): View = ProgramView(context)

    /**
     * Placeholder row with an empty programme that starts and ends now and an empty time label.
     */
    override fun createItem(index: Int): ListItem = ProgramData(
        EpgProgram("", Instant.now(), Instant.now(), "", null),
        false,
        false,
        false,
        "",
        false,
        false
    )

    /**
     * The casts accept null, so a null from getItemSynchronized passes through unchanged;
     * nextProgramOrNull reads the row after the selection.
     */
    val currentProgramOrNull get() = getItemSynchronized(selectedItemIndex) as ProgramData?
    val nextProgramOrNull get() = getItemSynchronized(selectedItemIndex + 1) as ProgramData?

    override fun isRadioCategoryList(): Boolean = true

    companion object {
        /**
         * hh gives hours 01 to 12 and HH gives 00 to 23; e.g. 13:05 formats as 01:05 and 13:05.
         */
        val timeFormat12h = DateTimeFormatter.ofPattern("hh:mm")
        val timeFormat24h = DateTimeFormatter.ofPattern("HH:mm")
    }

    /**
     * The ids are read on IO, and each id maps to the start of its programme in the loader's
     * datasource; ids with no programme are dropped. The cast requires epgDataManager to be an
     * EpgLoader.
     */
    suspend fun loadProgramsFromQueue(): List<Instant> {
        val context = getContext()
        return withContext(Dispatchers.IO) { loadProgramIdsFromCompletedQueue(context) }
            .mapNotNull { id: Long -> (epgDataManager as EpgLoader).epgDatasource.get().findProgramById(id)?.start }
    }
}
