/*
 * Logs the channel, then runs the category existence check inside a database transaction and
 * returns its Boolean result.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase

suspend fun channelCategoryCoroutine(category: Long, channel: Long, repository: ChannelRepositoryImpl): Boolean {
    LogOutline.logChannel(channel, AppLog)
    val db: AppDatabase = repository.db
    return Picker.inTransaction(db) {
        channelCategoryExistsCheck(channel, category, repository)
    }
}
