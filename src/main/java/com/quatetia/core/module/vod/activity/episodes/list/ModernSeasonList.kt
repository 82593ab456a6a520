/*
 * Shows season rows, one SeasonItemView per row, bound to its IdentifiableWrapper item, marked
 * selected when the row is selected and activated while the list has the focus, then passed on to
 * the base binding.
 */
package com.quatetia.core.module.vod.activity.episodes.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.IdentifiableWrapper
import unnamed.ListItem
import unnamed.RowListView
import unnamed.SeasonItemView

class ModernSeasonList(context: Context, attrs: AttributeSet?) : RowListView(context, attrs, 0) {

    override fun bindItem(selected: Boolean, view: View, item: ListItem?) {
        val wp = view as SeasonItemView
        val xp = item as IdentifiableWrapper?
        wp.setModel(xp)
        val focused = isFocused
        wp.isSelected = selected
        wp.isActivated = focused
        super.bindItem(selected, wp, xp)
    }

    override fun createRowView(context: Context): View {
        return SeasonItemView(context)
    }
}
