/*
 * Saves the category and channel through the fragment's history manager; the cast throws for any
 * other type.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

class LoadChannelCategoryLambda(
    private val liveTvFragment: LiveTvFragment,
    private val category: Category,
    private val channel: DBChannel,
) {
    suspend operator fun invoke() {
        val manager = liveTvFragment.historyManager.get() as ChannelHistoryManager
        manager.save(category, channel)
    }
}
