/*
 * Shows categories as rows. The base list asks this class for placeholder CategoryItem values by
 * index and for CategoryItemView rows, and bindView casts both, sets the model and the state
 * flags, then hands back to the base binding.
 */
package com.valneza.core.feature.radio.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.CategoryItem
import unnamed.CategoryItemView
import unnamed.CategoryRepository
import unnamed.ListItem
import unnamed.RowListView

class RadioCategoryList(context: Context, attrs: AttributeSet): RowListView(context, attrs, 0) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var itemListener: CategoryRepository? = null

    override fun isRadioCategoryList() = true


    override fun createItem(index: Int): ListItem {
        return CategoryItem(index.toLong(), "")
    }

    override fun createRowView(context: Context): View {
        return CategoryItemView(context)
    }

    override fun bindView(
        position: Boolean,
        view: View,
        item1: ListItem,
    ) {
        val itemView = view as CategoryItemView
        val item = item1 as CategoryItem

        itemView.setModel(item)
        // Selected follows the position flag the base list passes in, while activated mirrors
        // whether the whole list has focus, so every row of a focused list is activated.
        val focused = isFocused
        itemView.isSelected = position
        itemView.isActivated = focused
        super.bindView(position, itemView, item)
    }
}
