package unnamed

import com.valneza.core.feature.radio.activities.RadioActivity

/**
 * The sort order is stored against the all-channels category regardless of the current one.
 */
suspend fun RadioActivity.saveSelectedCategory(option: SortOption) {
    categoryRepository.saveSortOrder(getAllChannelsCategory().id, option)
}

/** The sort screen's answer saved off the main thread (ObserverDispatcher kind 0 launches it). */
class RadioCategorySaver(
    private val activity: RadioActivity,
    private val option: SortOption,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.saveSelectedCategory(option)
}
