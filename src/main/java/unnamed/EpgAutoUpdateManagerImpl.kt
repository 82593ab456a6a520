package unnamed

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.quatetia.features.epg.services.EpgAutoUpdateWorker
import java.time.Duration
import kotlin.time.toJavaDuration

/** Runs the EPG's automatic updates as the work "epg-update-once" and "epg-update-periodic" (EpgAutoUpdateWorker). */
class EpgAutoUpdateManagerImpl(@JvmField val context: Context) : IEpgAutoUpdateManager, JobQueueConsumer {
    // enable() names no server (its caller, EpgUpdateController, has none): its work has none, as before.
    override fun enable() = schedulePeriodicUpdate(PERIOD, -1)

    override fun disable() {
        WorkManager.getInstance(context).cancelUniqueWork("epg-update-periodic")
    }

    override fun updateIfIdle(minimum: Duration) {
        WorkManager.getInstance(context).enqueueUniqueWork("epg-update-once", ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(EpgAutoUpdateWorker::class.java))
    }

    override fun schedule(delay: kotlin.time.Duration) {
        WorkManager.getInstance(context).enqueueUniqueWork("epg-update-once", ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(EpgAutoUpdateWorker::class.java).setInitialDelay(delay.toJavaDuration()).build())
    }

    /** The worker refreshes only the guide of the server it is scheduled for ([EpgAutoUpdateWorker.DATA_SERVER_ID]). */
    fun schedulePeriodicUpdate(period: Duration, serverId: Long) {
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("epg-update-periodic", ExistingPeriodicWorkPolicy.UPDATE,
            PeriodicWorkRequest.Builder(EpgAutoUpdateWorker::class.java, period)
                .setInputData(workDataOf(EpgAutoUpdateWorker.DATA_SERVER_ID to serverId)).build())
    }

    companion object {
        /** The EPG refresh period (a connection's cache timeout, which no column stores): WorkerModule's 24 hours. */
        @JvmField
        val PERIOD: Duration = Duration.ofHours(24)
    }
}
