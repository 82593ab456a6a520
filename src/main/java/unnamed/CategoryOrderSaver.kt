/*
 * Stores a reordered category list. Each item's index becomes its position, written by one
 * CategoryUpdateCallable through CoroutineUtils.execute on the DAO's database.
 */
package unnamed

import com.quatetia.core.ui.activities.category.OrganizeCategoryListView

internal suspend fun OrganizeCategoryListView.saveCategoryOrder(items: List<CategoryItem>) {
    items.forEachIndexed { index, category ->
        val repository = categoryRepository
        val categoryId = category.id
        val categoryDao = repository.categoryDao as CategoryDaoImpl
        val position = index
        // Stores the item's list index as its new position
        val orderPosition = CategoryUpdateCallable(position, 0, categoryId, categoryDao)
        // Writes run one per item in list order, and an empty list writes nothing.
        CoroutineUtils.execute(categoryDao.database, orderPosition)
    }
}
