/*
 * Shows the EPG day picker as a row list that binds each DateItem into a DateItemView. selectDate
 * moves the highlight to a given day, then redraws and tells listeners, so the visible day can be
 * changed from outside the list.
 */
package com.quatetia.features.epg.ui.single

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.time.LocalDate
import java.time.ZoneId
import unnamed.DateItem
import unnamed.DateItemView
import unnamed.ListItem
import unnamed.ListUtils
import unnamed.RowListView

class DateListModern(
    context: Context,
    attrs: AttributeSet?
) : RowListView(context, attrs, 0) {

    override fun bindItem(
        isSelected: Boolean,
        view: View,
        item: ListItem,
    ) {
        // Both casts assume the rows come from createRowView and the items are DateItem; any other
        // type throws ClassCastException.
        val listItem = item as DateItem
        val dateItem = view as DateItemView
        dateItem.setDate(listItem)
        dateItem.isSelected = isSelected
        super.bindItem(isSelected, dateItem, listItem)
    }

    fun selectDate(instant: LocalDate) {
        // Falls back to the first entry when the date is not in the list
        val dateIndex = ListUtils.findIndex(items) { (it as DateItem).date == instant }.orElse(0)
        selectedItemIndex = dateIndex
        refreshLayout()
        notifySelectionChanged()
    }

    override fun createRowView(context: Context): View = DateItemView(context)

    override fun createItem(index: Int): ListItem {
        // Placeholder row dated today in the system zone, with an empty label; the index argument
        // is not used.
        return DateItem(LocalDate.now(ZoneId.systemDefault()), "")
    }

    override fun isRadioCategoryList(): Boolean = true
}
