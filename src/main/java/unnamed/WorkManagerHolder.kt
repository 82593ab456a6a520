package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.quatetia.features.epg.services.EpgAutoUpdateWorker

/** The app's WorkManager as the EPG update (runEpgUpdate) reaches it: the guide's one-off update work by name. */
class WorkManagerHolder(private val workManager: WorkManager) {
    fun enqueueUnique(name: String) {
        workManager.enqueueUniqueWork(name, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(EpgAutoUpdateWorker::class.java))
    }

    companion object {
        fun from(context: Context) = WorkManagerHolder(WorkManager.getInstance(context))
    }
}
