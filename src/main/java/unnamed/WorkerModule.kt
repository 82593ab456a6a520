package unnamed

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.quatetia.features.epg.services.EpgAutoUpdateWorker
import com.quatetia.features.workers.BuzzSessionManagerWorker
import java.util.concurrent.TimeUnit

/**
 * The workers' module of the dependency graph. scheduleWork enqueues the mapped workers that the application's
 * own schedule (BuzzAppBase.setUpWorkers) leaves out and nothing else starts: the session manager and the EPG
 * auto-update. The first commit records no period for them: the session follows the app service's hour, the
 * EPG update the live-TV update's day; both need a network.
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
            workManager.enqueueUniquePeriodicWork(
                "epg-auto-update-run-periodic",
                ExistingPeriodicWorkPolicy.UPDATE,
                PeriodicWorkRequest.Builder(EpgAutoUpdateWorker::class.java, 24L, TimeUnit.HOURS)
                    .setConstraints(network).build()
            )
        }
    }
}
