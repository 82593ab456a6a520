package unnamed

import com.quatetia.core.ui.activities.category.OrganizeCategoryListView

// Moves the selected category up or down and saves the new order in a database transaction.
suspend fun OrganizeCategorySaveCoroutine(view: OrganizeCategoryListView, up: Boolean) {
    val selectedItemIndex = view.selectedItemIndex
    // A negative index returns here, with no logging, move or database write.
    if (selectedItemIndex < 0) {
        return
    }
    MiscUtils.logIndex(selectedItemIndex, AppLog.logger)
    val item = view.items.size
    val item2 = view.items
    val children = LifecycleUtils.moveItem(item2, view.activatedCategoryIds, up)
    val database = view.database
    // The whole reordered list is saved in one transaction call.
    DatabaseUtils.runInTransaction(database, SaveCategoryOrderCoroutine(children, view, null))
}
