package unnamed

import com.quatetia.features.categories.vod.manage.ManageVodCategoriesActivity

/**
 * Written (no first-commit file holds it): once a category's movies are shown, the category list keeps its
 * selection on that category (selectIndex, which calls no listener, so no new load starts).
 */
internal class ApplyCategoryBlock(
    private val activity: ManageVodCategoriesActivity,
    private val category: CategoryItem,
) {
    operator fun invoke() {
        val categoryList = activity.getCategoryList()
        val index = categoryList.indexOfFirst(ItemMatcher(category.categoryId, 3))
        if (index >= 0) {
            categoryList.selectIndex(index)
        }
    }
}
