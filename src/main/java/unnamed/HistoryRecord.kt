package unnamed

/**
 * Written (no first-commit file): a row of table play_history, as HistoryRecordInserter inserts it
 * (id 0: the table's next; type 1 is live TV; deletedAt null while the item is still there).
 */
data class HistoryRecord(
    val id: Long,
    val portalId: Long,
    val type: Int,
    val categoryId: Long,
    val itemId: Long,
    val playedAt: Long,
    val deletedAt: Long?,
)

/** The history repository of HistoryRecordInserter is the play history's. */
typealias ChannelHistoryRepository = PlayHistoryRepository

/** Its DAO is the play history's. */
typealias HistoryDaoImpl = PlayHistoryDaoImpl

/** Logs a history insert of channel [channelId] on [log]. */
fun logHistoryInsert(channelId: Long, log: Log2) = log.d("history insert of channel %d", channelId)
