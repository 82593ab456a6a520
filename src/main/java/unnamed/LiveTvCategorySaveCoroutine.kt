/*
 * Deletes the category's rows through the channel repository's ChannelCategoryDao, then saves the
 * panel's sort order for that category.
 */
package unnamed

import com.quatetia.features.categories.livetv.manage.ManageLiveTvCategoriesActivity

class LiveTvCategorySaveCoroutine(
    private val activity: ManageLiveTvCategoriesActivity,
    private val categoryItem: ChannelCategory,
    private val result: CategorySearchPanel,
) {
    suspend fun invoke() {
        ((activity.channelRepository as ChannelRepositoryImpl).database.channelCategoryDao as ChannelCategoryDao)
            .deleteForCategory(categoryItem.id)
        // Not reached if the delete or either cast throws.
        activity.categoryRepository.saveSortOrder(categoryItem.id, result.sortOrder)
    }
}
