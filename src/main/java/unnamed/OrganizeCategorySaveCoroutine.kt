package unnamed

import androidx.room.withTransaction
import com.quatetia.core.ui.activities.category.OrganizeCategoryListView

// Moves the selected category up or down and saves the new order in a database transaction.
suspend fun OrganizeCategorySaveCoroutine(view: OrganizeCategoryListView, up: Boolean) {
    val selectedItemIndex = view.selectedItemIndex
    // A negative index returns here, with no logging, move or database write.
    if (selectedItemIndex < 0) {
        return
    }
    Log2.d("%d", selectedItemIndex)
    val item = view.items.size
    val item2 = view.items
    val children = LifecycleUtils.moveSelected(item2, view.activatedCategoryIds, up)
    val database = view.database
    // The whole reordered list is saved in one transaction call.
    @Suppress("UNCHECKED_CAST")
    database.withTransaction { view.saveCategoryOrder(children as List<CategoryItem>) }
}
