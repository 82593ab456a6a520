/*
 * Loads the category ids linked to a channel from category_channels, binding the id as the
 * statement's single argument and running the query through CoroutineUtils.execute; the result is
 * copied to a list.
 */
package unnamed

import android.os.CancellationSignal

suspend fun ChannelRepositoryImpl.queryCategoryIds(channelId: Long): List<Long> {
        val db = channelDao as ChannelDaoImpl
        val statement = RoomStatement.acquire(
            1,
            "\n            select cc.category_id \n            from category_channels cc\n            where cc.channel_id = ?\n        "
        )
        statement.bindLong(1, channelId)
        val cancel = CancellationSignal()
        val query = ChannelCategoryQuery(db, statement, 2)
        val result = CoroutineUtils.execute(db.__db, false, cancel, query)
        return CollectionUtils.toList(result as Iterable<Long>)
    }
