/*
 * Suspending wrapper that loads the given category's items into the VOD category activity.
 */
package unnamed

import com.quatetia.features.categories.vod.manage.ManageVodCategoriesActivity

suspend fun manageVodCategoryCoroutine(
    activity: ManageVodCategoriesActivity,
    category: CategoryModel
) {
    ManageVodCategoriesActivity.loadCategoryItems(activity, category)
}
