/*
 * Raises the stored app version code to 884 when it is lower. It sets the in-memory settings and
 * writes the value through the settings DAO in a Room transaction. It then schedules an update
 * check on the update manager.
 */
package unnamed

import com.obretix.mygicaiptv.MainActivity

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class UpdateDatabaseVersionJob(private val context: MainActivity) {
    suspend fun run() {
        val updateManager = context.updateManagerLazy.get() as UpdateManager
        val versionStore = updateManager.preferences as ConfigurationStateHolder
        val versionInfo = versionStore.settings
        // Runs only once per upgrade, because after the write the code is no longer below 884.
        if (versionInfo.appVersionCode < 884) {
            versionInfo.appVersionCode = 884
            // Stores the new version code through the DAO's prepared update statement
            val dao = versionStore.settingsDao
            val db = dao.__db
            // Room throws here if the current thread is inside a suspending transaction, since
            // this write blocks.
            db.assertNotSuspendingTransaction()
            val updateStatement = dao.appVersionCodePool
            val statement = updateStatement.acquire()
            // The value bound at index 1 is the same one set on the in-memory settings just above.
            statement.bindLong(1, 884)
            db.beginTransaction()
            // The finally block calls db.endTransaction() and updateStatement.release(statement) even if executing
            // the update throws.
            try {
                statement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                updateStatement.release(statement)
            }
            // The update check fires once, 30 seconds later, on the IO scheduler. Its disposable
            // joins the manager's set so it can be disposed with the others.
            val disposable = Observable.timer(30L, TimeUnit.SECONDS, Schedulers.io())
                .subscribe(UpdateCheckConsumer(updateManager, 2), ErrorConsumer(15))
            updateManager.disposables.add(disposable)
        }
    }
}
