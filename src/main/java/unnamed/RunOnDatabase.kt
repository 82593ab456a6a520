package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [block] in one transaction of [db], on the IO dispatcher; suspends until it is done. */
suspend fun runOnDatabase(db: RoomDatabase, block: Runnable) {
    withContext(Dispatchers.IO) {
        db.runInTransaction(block)
    }
}
