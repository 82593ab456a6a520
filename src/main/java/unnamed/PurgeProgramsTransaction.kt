package unnamed

import java.time.Instant

/**
 * Deletes what a channel's stored guide holds before [now]: the programmes that have ended and the
 * metadata ranges that end before it. Run inside a transaction of the app database.
 */
class PurgeProgramsTransaction(private val repository: EpgRepository, private val channel: IdNameRow, private val now: Instant, @Suppress("UNUSED_PARAMETER") unused: Any?) {
    fun run() {
        val db = repository.programDao.db
        for (sql in arrayOf("delete from programs where channel_id = ? and ends < ?", "delete from program_metadata where channel_id = ? and `end` < ?")) {
            val statement = db.compileStatement(sql)
            try {
                statement.bindLong(1, channel.id)
                statement.bindLong(2, now.toEpochMilli())
                statement.executeUpdateDelete()
            } finally {
                statement.close()
            }
        }
    }
}
