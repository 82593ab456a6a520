package com.quatetia.features.epg.services

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.ApiResolver
import unnamed.AppLog
import unnamed.EpgDataManager
import dagger.Lazy

class EpgAutoUpdateWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val apiResolver: ApiResolver,
    private val epgDataManager: Lazy<EpgDataManager>
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // A missing server id reads as -1, so absent or negative input fails the work before any
        // API lookup.
        val serverId = inputData.getLong(DATA_SERVER_ID, -1)
        if (serverId < 0) {
            AppLog.logger.log("Invalid data: %s", inputData)
            return Result.failure()
        }
        val api = apiResolver.apiOrNull ?: return Result.failure()
        // Only update the EPG of the server this work was scheduled for
        if (api.settings.id != serverId) {
            return Result.failure()
        }
        val epgProvider = api.epgSettings
        if (epgProvider == null) {
            AppLog.logger.log("EPG provider not set")
            return Result.failure()
        }
        // The work succeeds only when the API loads its guide, and fails for any other result.
        val result = api.loadEpgWithFallback()
        // A new guide (the feed loaded, or handed to the line's API): the windows stored from the one before go, and the
        // pages that show it ask again (EPG_UPDATED).
        if (result || api.epgSettings !== epgProvider) epgDataManager.get().clearCache(serverId)
        return if (result) Result.success() else Result.failure()
    }

    companion object {
        const val DATA_SERVER_ID = "server_id"
    }
}
