/*
 * A radio-style row list of categories in which each row shows its category and a check box that
 * is ticked when the category's id is in checkedCategories. Setting list copies the items into the
 * base list and refreshes the layout. The getter casts the base items back, so it assumes every
 * item is a CategoryItem.
 */
package com.quatetia.features.categories.dialogs.select

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.CategoryItem
import unnamed.CategoryRowView
import unnamed.CategoryState
import unnamed.Item
import unnamed.RowListView

class FavCategoryList(context: Context, attrs: AttributeSet) : RowListView(context, attrs, 0) {
    var list: List<CategoryItem>
        @Suppress("UNCHECKED_CAST")
        get() = items as List<CategoryItem>
        set(value) {
            items = ArrayList<Item>(value)
            refreshLayout()
        }

    /**
     * Assigning a new set does not refresh anything, so changed ticks appear only when rows are
     * next bound.
     */
    var checkedCategories: Set<Long> = HashSet()

    override fun isRadioCategoryList(): Boolean = true

    override fun bindItem(
        isSelected: Boolean,
        view: View,
        item: Item
    ) {
        val rowView = view as CategoryRowView
        val category = item as CategoryItem
        super.bindItem(isSelected, rowView, category)
        rowView.model = category
        val hasFocus = isFocused
        val shouldBeChecked = checkedCategories.contains(category.id)
        rowView.isSelected = isSelected
        // Activation follows the focus of the whole list, not the row, so every bound row is
        // activated while the list has focus.
        rowView.isActivated = hasFocus
        rowView.checkBox.state = CategoryState(shouldBeChecked)
    }

    override fun createRowView(context: Context): View = CategoryRowView(context)

    /**
     * Item i gets id i and a generated label; for example 3 gives id 3 and "Category 3".
     */
    override fun createItem(i: Int): Item = CategoryItem(i.toLong(), "Category $i")
}
