/*
 * Runs as a WorkManager job that resolves the lazily injected app service, starts it, marks a
 * shared companion flag and reports success.
 */
package com.quatetia.features.workers

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quatetia.getbuzz.core.grpc.impl.IAppService
import unnamed.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltWorker
class AppServiceWorker
@AssistedInject
constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    private val appService: Lazy<IAppService>,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        Timber.d("%s %s", id, inputData)
        ping()
        appService.get().start()
        if (!pingDone) {
            pingDone = true
        }
        return Result.success()
    }

    // This only resolves the Lazy on the Default dispatcher, so any work done while creating the
    // instance runs there; doWork ignores the returned value.
    private suspend fun ping(): Any = withContext(Dispatchers.Default) {
        appService.get()
    }

    companion object {
        /**
         * The flag is shared by every instance in the process and is set once a run has called
         * start.
         */
        @VisibleForTesting var pingDone = false
    }

}
