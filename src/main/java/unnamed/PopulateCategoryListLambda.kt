/*
 * Fills the category selection list and selects an entry for the category id passed in. An id is
 * derived from the optional current API through two mappers, or taken from a supplier on the list
 * view when that API is absent. When the id is -1, nothing is loaded or selected and the list is
 * not refreshed.
 */
package unnamed

import java.util.stream.Collectors
import java.util.stream.IntStream

internal suspend fun populateCategoryList(
    categoryListFragmentBinding: ActivitySelectCategoryBinding,
    obtainCategoryIds: CategorySelected
) {
    val categoryListView = categoryListFragmentBinding.categoryList
    val categoryImportance = obtainCategoryIds.categoryId
    val optionalIncomingCategoryId = (categoryListView.repository as ApiResolver).getOptionalApi()
    val defaultCategoryId = optionalIncomingCategoryId
        .map(FunctionAdapter(6, PortalGetter.INSTANCE)::apply)
        .map(MapperFunction(8))
        .orElseGet(SupplierAdapter(categoryListView, 2)) as Long
    if (defaultCategoryId != -1L) {
        val categoryRepository = categoryListView.database.categoryDao() as CategoryDaoImpl
        val categories = categoryRepository.getCategories(defaultCategoryId).stream()
            .map(MapperFunction(9))
            .collect(Collectors.toList())
        @Suppress("UNCHECKED_CAST")
        categoryListView.setItems(categories as List<Item>)

        // Picks the first index accepted by the id predicate; with no match, or a category id of 0
        // or less, index 0 is selected.
        val position = if (categoryImportance > 0) {
            val indexRange = IntStream.range(0, categories.size)
            val hasImportance = IndexMapper(2, categories)
            val categoryMatchesIds = IdMatchPredicate(categoryImportance, 3)
            indexRange.mapToObj(hasImportance)
                .filter(categoryMatchesIds)
                .map(MapperFunction(10))
                .findFirst()
                .orElse(Integer.valueOf(0)) as Int
        } else {
            0
        }
        categoryListView.setSelectedItemIndex(position)
        categoryListView.refreshLayout()
        categoryListView.refreshRows()
    }
}
