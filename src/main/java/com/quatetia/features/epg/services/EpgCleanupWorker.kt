/*
 * Once a run, deletes the EPG programs that the data source of the injected EpgDataManager, used
 * as an EpgLoader, counts as outdated before seven days ahead of the current UTC day's midnight.
 */
package com.quatetia.features.epg.services

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.time.Instant
import java.time.temporal.ChronoUnit
import unnamed.EpgDataManager
import unnamed.EpgLoader
import dagger.Lazy

class EpgCleanupWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val epgDataManager: Lazy<EpgDataManager>
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // Truncating to DAYS cuts to UTC midnight, so a run at 15:40 UTC on day D passes midnight
        // of D minus 7 days as the cutoff.
        val dateFrom = Instant.now().truncatedTo(ChronoUnit.DAYS).minus(7, ChronoUnit.DAYS)
        // The cast requires the lazily created manager to be an EpgLoader and throws
        // ClassCastException otherwise.
        val dataManager = epgDataManager.get() as EpgLoader
        dataManager.epgDatasource.get().purgeOutdatedPrograms(dateFrom)
        return Result.success()
    }
}
