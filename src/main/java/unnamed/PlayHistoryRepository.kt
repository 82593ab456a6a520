package unnamed

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import javax.inject.Inject

/** What was played (table play_history), by connection. */
class PlayHistoryRepository @Inject constructor(database: AppDatabase) {
    val dao = PlayHistoryDaoImpl(database)

    /** The source HistoryRecordInserter reads the DAO from: the repository holds it itself. */
    val historyDataSource: PlayHistoryRepository get() = this
}
