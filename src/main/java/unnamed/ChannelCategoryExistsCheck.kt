/*
 * Looks up whether the channel has a row in category_channels for the category, then writes the
 * opposite state through updateFavorite, so each call toggles membership. It then resets the
 * category cache and reports whether any row changed.
 */
package unnamed

import android.os.CancellationSignal

class ChannelCategoryExistsCheck(
    private val channelId: Long,
    private val categoryId: Long,
    private val repository: ChannelRepositoryImpl,
) {
    suspend fun run(): Boolean {
        val dao = repository.channelDao as ChannelDaoImpl
        val sql = RoomQuery.acquire(
            2,
            "\n            select exists ( \n                select 1\n                from category_channels  cc\n                where cc.category_id = ? and cc.channel_id = ?\n            )\n    "
        )
        // The bind positions match the placeholders, with the category id first and the channel id
        // second.
        sql.bindLong(1, categoryId)
        sql.bindLong(2, channelId)
        val cancellationSignal = CancellationSignal()
        val callable = ExistsQuery(dao, sql, 1)
        val dbResult = CoroutineUtils.execute(dao.db, false, cancellationSignal, callable)
        val isFavorite = dbResult as Boolean
        val rows = repository.updateFavorite(categoryId, channelId, !isFavorite)
        repository.categoryCache.reset()
        return rows > 0
    }
}
