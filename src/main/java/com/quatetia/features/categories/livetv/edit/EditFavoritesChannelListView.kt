/*
 * A SelectableListView whose rows are check-box views; the rest of its behaviour comes from the
 * base class.
 */
package com.quatetia.features.categories.livetv.edit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.CheckBoxViewHolder
import unnamed.SelectableListView

class EditFavoritesChannelListView(
    context: Context,
    attrs: AttributeSet
) : SelectableListView(context, attrs) {

    override fun createRowView(context: Context): View {
        return CheckBoxViewHolder(context, 0)
    }
}
