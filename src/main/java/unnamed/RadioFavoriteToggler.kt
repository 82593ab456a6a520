/*
 * Flips the favorite flag of the radio channel selected in the list and writes it in one database
 * transaction. If that channel is the current one, the current channel is refreshed.
 */
package unnamed

import com.valneza.core.feature.radio.activities.RadioActivity

object RadioFavoriteToggler {

    suspend fun toggle(activity: RadioActivity) {
        // With no selected item, the method returns and nothing changes.
        val channelItem = activity.binding.channelList.getSelectedItemOrNull() as RadioChannelItem? ?: return
        // The in-memory item is flipped first, so the stored value and the refresh both use the
        // new flag.
        channelItem.favorite = !channelItem.favorite
        val repository = activity.radioChannelRepository
        val channelId = channelItem.id
        val favorite = if (channelItem.favorite) 1 else 0
        // Updates the favorite flag of the channel in a single database transaction
        val dao = repository.dao as RadioChannelDaoImpl
        val database = dao.database
        database.assertNotSuspendingTransaction()
        val statementHolder = dao.setFavoriteStatement
        val statement = statementHolder.acquire()
        // Placeholder 1 takes the flag as 1 or 0, and placeholder 2 takes the channel id.
        statement.bindLong(1, favorite.toLong())
        statement.bindLong(2, channelId)
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            // These run even if the update throws, so the transaction is closed and the statement
            // is returned to its holder.
            database.endTransaction()
            statementHolder.release(statement)
        }
        if (channelItem.id == activity.activityModel.channelId) {
            activity.setCurrentChannel(channelItem)
        }
    }
}
