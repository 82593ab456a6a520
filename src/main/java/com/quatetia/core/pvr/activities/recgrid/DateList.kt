/*
 * Shows DateItem rows in a RowListView and keeps the user's choice across list replacements by
 * remembering the last date bound as selected. bindItemView records that date, and setList tries
 * to select it again in the new items. If it cannot, selection falls back to the first row.
 */
package com.quatetia.core.pvr.activities.recgrid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.DateItem
import unnamed.DateItemView
import unnamed.RecGridDateListBinding as DateListBinding
import unnamed.ListItem
import unnamed.RowListView

class DateList(context: Context, attrs: AttributeSet?) : RowListView(context, attrs, 0) {

    private lateinit var binding: DateListBinding

    /**
     * This is written only from bindItemView, when a row is bound with selected true.
     */
    private var selectedDate: DateItem? = null

    override fun bindItemView(selected: Boolean, view: View, item: ListItem) {
        (view as DateItemView).apply {
            val dateItem = item as DateItem

            date = dateItem
            isSelected = selected

            super.bindItemView(selected, this, dateItem)

            if (selected) {
                selectedDate = dateItem
            }
        }
    }

    override fun inflateViews(inflater: LayoutInflater) {
        binding = DateListBinding.inflate(inflater, this, true)
    }

    override fun createRowView(context: Context): View = DateItemView(context)

    override fun getParentView(): ViewGroup = binding.parent

    fun setList(items: List<DateItem>) {
        this.items = items.toMutableList<ListItem>()

        // For example, if the remembered date is missing from the new list, or none was ever
        // selected, selection resets to index 0. Listeners are notified only when the view holds
        // focus.
        val date = selectedDate?.date
        val selected = date != null && selectItem(date)

        if (!selected) {
            selectedItemIndex = 0
            refreshLayout()
            if (hasFocus()) notifySelectionChanged()
        } else refreshRows()
    }
}
