package unnamed

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.quatetia.features.workers.BuzzSessionManagerWorker
import java.util.concurrent.TimeUnit

/**
 * The workers' module of the dependency graph. scheduleWork enqueues the mapped workers that the application's
 * own schedule (BuzzAppBase.setUpWorkers) leaves out and nothing else starts: the session manager. The first commit
 * records no period for it: it follows the app service's hour and needs a network. The EPG auto-update is scheduled
 * by the connection whose guide updates periodically, with its server's id (EpgAutoUpdateManagerImpl).
 */
class WorkerModule {
    companion object {
        @JvmStatic
        fun scheduleWork(workManager: WorkManager) {
            val network = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            workManager.enqueueUniquePeriodicWork(
                "session-manager-run-periodic",
                ExistingPeriodicWorkPolicy.UPDATE,
                PeriodicWorkRequest.Builder(BuzzSessionManagerWorker::class.java, 60L, TimeUnit.MINUTES)
                    .setConstraints(network).build()
            )
        }
    }
}
