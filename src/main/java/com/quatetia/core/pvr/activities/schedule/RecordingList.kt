/*
 * Lists Recording2 rows in a RowListView, binding each row through ItemRecordingRowBinding.
 * loadRecordings fetches the list on the IO dispatcher, replaces the items, and tries to reselect
 * the previously selected recording by id. The selection is recorded whenever a row is bound as
 * selected and is exposed as an Optional.
 */
package com.quatetia.core.pvr.activities.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ListItem
import unnamed.Recording2
import unnamed.ItemRecordingRowBinding
import unnamed.RecordingListTasksLoader
import unnamed.RecordingListViewBinding as RecordingListBinding
import unnamed.RowListView
import java.util.Optional

class RecordingList(context: Context, attrs: AttributeSet?) : RowListView(context, attrs, 0) {

    companion object {
        const val defaultFlag = 0
    }

    private lateinit var binding: RecordingListBinding

    /**
     * onAttachedToWindow checks that this is non-null, so it must be set before the view is added
     * to a window.
     */
    var database: AppDatabase? = null

    private var selectedRecording: Recording2? = null

    /**
     * The Optional stays empty until some row has been bound with selected true.
     */
    fun getSelectedRecording(): Optional<Recording2> = Optional.ofNullable(selectedRecording)

    override fun bindItemView(selected: Boolean, view: View, item: ListItem) {
        val recordingItem = item as Recording2
        // This relies on rows coming from createRowView, which inflates ItemRecordingRowBinding; a
        // view without a binding throws NullPointerException.
        DataBindingUtil.getBinding<ItemRecordingRowBinding>(view)!!.apply {
            setRecording(recordingItem)
            // This applies the new recording to the row immediately instead of on the next frame.
            executePendingBindings()
        }
        view.isSelected = selected

        super.bindItemView(selected, view, recordingItem)

        if (selected) {
            selectedRecording = recordingItem
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // database must be assigned before attaching.
        check(database != null) {"Database not set"}
    }

    override fun inflateViews(inflater: LayoutInflater) {
        binding = RecordingListBinding.inflate(inflater, this, true)
    }

    override fun createRowView(context: Context): View = ItemRecordingRowBinding.inflate(LayoutInflater.from(context)).root

    override fun getParentView(): ViewGroup = binding.parent

    /**
     * Only the fetch runs on IO; the item update and selection code after withContext resume on
     * the caller's dispatcher.
     */
    suspend fun loadRecordings() {
        val recordings: List<Recording2> =
            withContext(Dispatchers.IO) {
                RecordingListTasksLoader(this@RecordingList)()
            }
        items = recordings.toMutableList<ListItem>()

        val recording = selectedRecording
        // Selection is matched by id. When no match is found, index 0 is selected, the layout is
        // refreshed and listeners are notified regardless of focus.
        val selected = recording != null && selectItem(recording.id)
        if (!selected) {
            selectedItemIndex = 0

            refreshLayout()
            notifySelectionChanged()
        }
    }
}
