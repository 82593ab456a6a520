/*
 * Shows categories as rows and keeps two pieces of state that bindRow reads for every row: the
 * toggled ids in activatedCategoryIds and the current SelectionMode. Whichever row is bound as
 * selected writes its id into currentCategoryId, and setCategoryList uses that id to restore the
 * selection when a new list arrives.
 */
package com.quatetia.core.ui.activities.category

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import unnamed.CategoryItem
import unnamed.CategoryItemState
import unnamed.CategoryRepository
import unnamed.CategoryRowView
import unnamed.CategorySubtype
import unnamed.Item
import unnamed.SelectionMode
import unnamed.RowListView

class OrganizeCategoryListView(context: Context, attrs: AttributeSet?) : RowListView(context, attrs, 0) {
    var currentCategoryId: Long = 0
    lateinit var database: AppDatabase
    lateinit var categoryRepository: CategoryRepository
    /**
     * A set, so each id is held at most once; setActivatedCategory adds an id when absent and
     * removes it when present.
     */
    val activatedCategoryIds = hashSetOf<Long>()
    var mode = SelectionMode.NOT_SET

    override fun isRadioCategoryList(): Boolean = true

    public override fun bindRow(selected: Boolean, row: View, model: Item?) {
        (row as CategoryRowView).apply {
            val item = model as CategoryItem
            this.model = item

            // Example: with activatedCategoryIds {5} and mode GROUP_MOVING, item 5 gets
            // CategoryItemState(true, true, isLocked) and item 6 gets (false, true, isLocked).
            val activated = activatedCategoryIds.contains(item.id)
            val moving = mode == SelectionMode.GROUP_MOVING
            isSelected = selected
            isActivated = activated
            stateView.setItemState(CategoryItemState(activated, moving, item.isLocked))
            // Only the selected row records its id, so currentCategoryId follows the focus as rows
            // are rebound.
            if (selected) {
                currentCategoryId = item.id
            }
        }
        super.bindRow(selected, row, model)
    }

    override fun createRowView(context: Context) = CategoryRowView(context)

    override fun createItem(position: Int): Item {
        return CategoryItem(0L, position, "", CategorySubtype.REGULAR, false)
    }

    fun setActivatedCategory(category: CategoryItem) {
        activatedCategoryIds.apply {
            if (contains(category.id)) {
                remove(category.id)
            } else {
                add(category.id)
            }
        }
        refreshLayout()
    }

    fun setCategoryList(categories: List<CategoryItem>) {
        setItems(categories.toMutableList<Item>())
        // Zero means no category has been chosen yet, so selection is skipped and the list keeps
        // its default position.
        if (currentCategoryId != 0L) {
            selectItem(currentCategoryId)
        }
        refreshLayout()
    }
}
