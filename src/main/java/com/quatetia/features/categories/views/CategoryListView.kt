/*
 * Shows a radio-style category list on top of RowListView. bindView draws each CategoryItemView,
 * marking it selected and activated, and records the id of the selected row in selectedCategory.
 * setList uses that recorded id to restore the selection after new items arrive, falling back to
 * index 0 when none has been recorded yet.
 */
package com.quatetia.features.categories.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.CategoryItemView
import unnamed.CategoryItem as CategoryModel
import unnamed.CategorySubtype
import unnamed.Item
import unnamed.RowListView

class CategoryListView(context: Context, attrs: AttributeSet?) : RowListView(context, attrs, 0) {

    /**
     * This is updated only when a selected row is bound and is never cleared here.
     */
    var selectedCategory: Long? = null

    override fun bindView(selected: Boolean, view: View, item: Item) {
        val holder = view as CategoryItemView
        val category = item as CategoryModel

        super.bindView(selected, holder, category)

        holder.setModel(category)
        val focused = this.isFocused
        holder.isSelected = selected
        // Activation follows the list's own focus, so every row shows as activated while the list
        // has focus.
        holder.isActivated = focused

        if (selected) {
            this.selectedCategory = category.id
        }
    }

    override fun createItem(id: Int): Item {
        // Builds a placeholder item; id 5 gives id 5L named "Category 5".
        return CategoryModel(id.toLong(), "Category $id")
    }

    override fun isRadioCategoryList(): Boolean = true

    override fun createRowView(context: Context): View = CategoryItemView(context)

    fun setList(list: List<CategoryModel>) {
        val trackedItems: List<CategoryModel> = list.toMutableList()
        this.setItems(trackedItems)

        val selectedId = this.selectedCategory
        // On the first load nothing has been bound, so the first row is selected.
        if (selectedId == null) {
            this.setSelectedItemIndex(0)
        } else {
            this.selectItem(selectedId)
        }

        this.refreshLayout()
        this.notifySelectionChanged()
    }
}
