package unnamed

import com.obretix.mygicaiptv.MainActivity

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class UpdateDatabaseVersionJob(private val context: MainActivity) {
    suspend fun run() {
        val updateManager = context.updateManagerLazy.get() as UpdateManager
        val versionStore = updateManager.versionStore as DefaultVersionStore
        val versionInfo = versionStore.versionInfo
        // Only raises the stored code. At 884 or above, nothing is written and nothing is
        // subscribed.
        if (versionInfo.versionCode < 884) {
            versionInfo.versionCode = 884
            // Stores the new version code through the DAO's prepared update statement
            val dao = versionStore.dao
            val db = dao.db
            db.b()
            val updateStatement = dao.updateVersionStatement
            val statement = updateStatement.a()
            statement.bindLong(1, 884)
            db.c()
            // The finally block calls db.m() and updateStatement.c(statement) even if executing
            // the update throws.
            try {
                statement.executeUpdateDelete()
                db.s()
            } finally {
                db.m()
                updateStatement.c(statement)
            }
            val disposable = Observable.R(30L, TimeUnit.SECONDS, Schedulers.c)
                .subscribe(UpdateTimerConsumer(updateManager, 2), ErrorConsumer(15))
            // The subscription is kept in updateManager.disposables rather than discarded.
            updateManager.disposables.a(disposable)
        }
    }
}
