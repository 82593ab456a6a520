package unnamed

import com.valneza.core.feature.radio.activities.RadioActivity

/**
 * The sort order is stored against the all-channels category regardless of the current one.
 */
suspend fun RadioActivity.saveSelectedCategory(option: SortOption) {
    categoryRepository.saveSortOrder(getAllChannelsCategory().id, option)
}
