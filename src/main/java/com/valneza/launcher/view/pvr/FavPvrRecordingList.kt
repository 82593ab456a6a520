/*
 * Shows recordings in a reorderable list: the base list asks createRowView for each row view, then
 * calls bindView to fill that row with a RecordingItem.
 */
package com.valneza.launcher.view.pvr

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.ListItem
import unnamed.RecordingItem
import unnamed.RecordingItemView
import unnamed.ReorderableListView

class FavPvrRecordingList(context: Context, attrs: AttributeSet?) :
    ReorderableListView(context, attrs, DEFAULT_STYLE_FLAGS) {

    companion object {
        const val DEFAULT_STYLE_FLAGS = 0
    }

    override fun createRowView(context: Context): View {
        return RecordingItemView(context)
    }

    override fun bindView(focused: Boolean, view: View, item: ListItem) {
        val recordingItemView: RecordingItemView = view as RecordingItemView
        val recordingItem: RecordingItem = item as RecordingItem

        recordingItemView.model = recordingItem
        // Selected follows the row's focus, while activated follows whether the list itself has
        // focus, so a row can look picked while focus is elsewhere.
        recordingItemView.isSelected = focused
        recordingItemView.isActivated = isFocused

        super.bindView(focused, recordingItemView, recordingItem)
    }

    override fun onMoveFinished() {

    }
}
