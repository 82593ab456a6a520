package com.obretix.mygicaiptv.tv.views.epg

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import unnamed.EpgProgram
import unnamed.Item
import unnamed.RowListView

/**
 * The channel list's short guide (`current_epg_list`): the selected channel's programmes from now on,
 * as EpgCurrentListModel loads them (at most five), one row each with its start time and title.
 * The programme on air is the selected row.
 */
class EpgCurrentList(context: Context, attrs: AttributeSet?) : RowListView(context, attrs, 0) {

    /** One programme as a row of the list; its id is the programme's. */
    class ProgramItem(val program: EpgProgram) : Item {
        override fun getId(): Any = program.id
    }

    private val timeFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern(if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm")

    /** Shows [programs]; an empty list clears the rows. */
    fun setPrograms(programs: List<EpgProgram>, now: Instant = Instant.now()) {
        setItems(programs.map { ProgramItem(it) })
        val airing = programs.indexOfFirst { it.isAiring(now) }
        setSelectedItemIndex(if (airing >= 0) airing else 0)
        refreshLayout()
    }

    /** The high list (the TV page with its categories open): a row's title may take a second line. */
    var highProgramList = false
        set(value) {
            field = value
            refreshRows()
        }

    /** The programmes shown, in order. */
    val programs: List<EpgProgram> get() = items.map { (it as ProgramItem).program }

    override fun createRowView(context: Context): View = TextView(context).apply {
        setSingleLine(true)
    }

    override fun bindRow(isSelected: Boolean, view: View, item: Item) {
        val program = (item as ProgramItem).program
        (view as TextView).setSingleLine(!highProgramList)
        view.text = timeFormat.format(program.start.atZone(ZoneId.systemDefault())) + "  " + program.name
        view.isSelected = isSelected
        super.bindRow(isSelected, view, item)
    }

}
