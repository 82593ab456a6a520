/*
 * Supplies the row view for a SelectableListView, so that every row the list creates is a
 * CheckBoxViewHolder built from the list's own context.
 */
package com.quatetia.features.categories.livetv.manage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.CheckBoxViewHolder
import unnamed.SelectableListView

internal class ManageCategoriesChannelListView(
    context: Context,
    attrs: AttributeSet?,
) : SelectableListView(context, attrs) {

    override fun createRowView(context: Context): View {
        return CheckBoxViewHolder(context, 1)
    }
}
