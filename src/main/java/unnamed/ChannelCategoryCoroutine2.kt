/*
 * Private suspending wrapper that saves a category and channel pair through save.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

private suspend fun ChannelHistoryManager.saveChannelCategory(
    category: Category,
    channel: DBChannel,
) {
    save(category, channel)
}
