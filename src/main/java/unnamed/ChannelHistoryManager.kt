package unnamed

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import javax.inject.Singleton

/**
 * The live TV channel history: the channels played, newest first, each with its category. Every
 * play is written to table play_history (type 1, live TV); the newest entry is the channel to show
 * again at start and after a sync, the one before it the channel the recall key goes back to.
 */
@Singleton
class ChannelHistoryManager @Inject constructor(private val database: AppDatabase) {
    private val entries = ArrayList<ChannelHistoryEntry>()

    /** The play history table (the history popup's loader reads it). */
    val historyRepository = PlayHistoryRepository(database)

    /** Records a played channel with its category: it becomes the newest entry, once. */
    @Synchronized
    fun save(category: Category, channel: DBChannel) {
        entries.removeAll { it.channel.getId() == channel.getId() }
        entries.add(0, ChannelHistoryEntry(category, channel))
        while (entries.size > MAX_ENTRIES) entries.removeAt(entries.size - 1)
        // The row is the first commit's HistoryRecordInserter's (it runs no suspending step).
        runBlocking { with(HistoryRecordInserter) { historyRepository.insertSuspending(category.id, channel.getId(), channel.getPortalId()) } }
    }

    fun addToHistory(category: Category, channel: DBChannel) = save(category, channel)

    /** The newest entry (the channel playing or last played), or null with no history. */
    @Synchronized
    fun getLastEntry(considerPreview: Boolean = true): ChannelHistoryEntry? = entries.firstOrNull()

    fun lastEntry(considerPreview: Boolean = true): ChannelHistoryEntry? = getLastEntry(considerPreview)

    fun getHistoryEntry(considerPreview: Boolean = true): ChannelHistoryEntry? = getLastEntry(considerPreview)

    fun getCurrent(considerPreview: Boolean = true): ChannelHistoryEntry? = getLastEntry(considerPreview)

    fun current(): ChannelHistoryEntry? = getLastEntry(true)

    /** The entry played before the newest one (where the recall key goes), or null. */
    @Synchronized
    fun getPreviousEntry(): ChannelHistoryEntry? = entries.getOrNull(1)

    /** The entry to zap back to; with wrap, the newest one when there is no older one. */
    fun next(wrap: Boolean): ChannelHistoryEntry? = getPreviousEntry() ?: if (wrap) getLastEntry() else null

    /** The entries, newest first. */
    @Synchronized
    fun getEntries(): List<ChannelHistoryEntry> = ArrayList(entries)

    /**
     * After a sync of a portal: rows of channels the portal no longer has are marked deleted, and
     * their entries dropped.
     */
    fun updateHistory(portalId: Long) {
        val db = database.openHelper.writableDatabase
        db.execSQL(
            "update play_history set deleted_at = ? where portal_id = ? and type = ? and deleted_at is null" +
                " and item_id not in (select id from channels where portal_id = ?)",
            arrayOf<Any>(System.currentTimeMillis(), portalId, LIVE_TV, portalId),
        )
        val present = HashSet<Long>()
        db.query("select id from channels where portal_id = ?", arrayOf<Any>(portalId)).use { cursor ->
            while (cursor.moveToNext()) present.add(cursor.getLong(0))
        }
        synchronized(this) {
            entries.removeAll { it.channel.getPortalId() == portalId && it.channel.getId() !in present }
        }
    }

    companion object {
        /** play_history.type of a live TV channel. */
        const val LIVE_TV = 1
        const val MAX_ENTRIES = 50
    }
}
