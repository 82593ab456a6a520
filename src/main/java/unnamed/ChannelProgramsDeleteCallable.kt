package unnamed

import java.util.concurrent.Callable

/** Deletes a channel's stored guide: its programmes ([table] 1) or its metadata rows ([table] 0). */
class ChannelProgramsDeleteCallable(private val dao: ProgramDao, private val channelId: Long, private val table: Int) : Callable<Unit> {
    override fun call() {
        val sql = if (table == 1) "delete from programs where channel_id = ?" else "delete from program_metadata where channel_id = ?"
        val statement = dao.db.compileStatement(sql)
        statement.bindLong(1, channelId)
        statement.executeUpdateDelete()
    }
}
