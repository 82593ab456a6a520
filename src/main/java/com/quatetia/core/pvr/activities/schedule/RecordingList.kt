package com.quatetia.core.pvr.activities.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ListItem
import unnamed.Recording2
import unnamed.RecordingItemView
import unnamed.RecordingListBinding
import unnamed.RowListView
import java.util.Optional

class RecordingList(context: Context, attrs: AttributeSet?) : RowListView(context, attrs, 0) {

    private lateinit var binding: RecordingListBinding

    var database: AppDatabase? = null

    private var selectedRecording: Recording2? = null

    /**
     * Empty until a selected row has been bound at least once.
     */
    fun getSelectedRecording(): Optional<Recording2> = Optional.ofNullable(selectedRecording)

    override fun bindItemView(selected: Boolean, view: View, item: ListItem) {
        (view as RecordingItemView).apply {
            val recordingItem = item as Recording2

            recording = recordingItem
            isSelected = selected

            super.bindItemView(selected, this, recordingItem)

            if (selected) {
                selectedRecording = recordingItem
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // database must be assigned before attaching. loadRecordings dereferences it with !!, and
        // a null there would throw later.
        check(database != null) {"Database not set"}
    }

    override fun inflateViews(inflater: LayoutInflater) {
        binding = RecordingListBinding.inflate(inflater, this, true)
    }

    override fun createRowView(context: Context): View = RecordingItemView(context)

    override val parentView: ViewGroup
        get() = binding.parent

    /**
     * Only the query runs on IO. items is assigned back on the caller's dispatcher. Selection is
     * restored by recording id; if that fails, the first row is selected, and listeners are
     * notified after the refresh completes, whether or not the list has focus.
     */
    suspend fun loadRecordings() {
        val recordings: List<Recording2> =
            withContext(Dispatchers.IO) {
                database!!.recordingDao().getAll()
            }
        items = recordings.toMutableList()

        val recording = selectedRecording
        val selected = recording != null && selectItem(recording.id)
        if (!selected) {
            selectedItemIndex = 0

            awaitRefresh()
            notifySelectionChanged()
        }
    }
}
