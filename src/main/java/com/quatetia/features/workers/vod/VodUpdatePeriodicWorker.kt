/*
 * Refreshes the movie or series categories of the active portal. Input data must carry server_id
 * and a category_type of 2 for movies or 3 for series. The server id must match the active api's
 * settings id, or the run fails. syncCategory runs the provider's refresh at most once an hour,
 * then waits for the first emission of observeMovies with the default sort order. The run succeeds
 * only if that emission exists.
 */
package com.quatetia.features.workers.vod

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import unnamed.ApiResolver
import unnamed.AppLog
import unnamed.CategoryProvider
import unnamed.SortOption
import kotlinx.coroutines.reactive.awaitFirstOrNull

class VodUpdatePeriodicWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val apiResolver: ApiResolver,
) : CoroutineWorker(context, workerParams) {
    /**
     * The sort order is computed once per worker instance and reused for each observeMovies call.
     */
    private val cacheStore = SortOption.defaultSortOrder()

    override suspend fun doWork(): Result {
        val data = inputData

        // A missing key yields the -1 default, so absent input is treated as invalid and fails.
        val portalId = data.getLong("server_id", -1)
        if (portalId == -1L) {
            AppLog.logger.e("Invalid data: %s, server ID: %d", data, portalId)
            return Result.failure()
        }

        val categoryType = data.getInt("category_type", -1)
        if (categoryType == -1) {
            AppLog.logger.e("Invalid data: %s, category type: %d", data, categoryType)
            return Result.failure()
        }

        val apiOptional = apiResolver.getOptionalApi()

        // Having no active api is treated as nothing to do, not as an error.
        if (!apiOptional.isPresent) {
            return Result.success()
        }

        val context = apiOptional.get()
        // For example, input 7 while the active settings id is 5 fails here.
        if (portalId != context.settings.id) {
            AppLog.logger.e("Wrong server ID: %d, required: %d", context.settings.id, portalId)
            return Result.failure()
        }

        return when (categoryType) {
            2 ->
                syncCategory(context.movieCategories)
            else ->
                if (categoryType == 3) {
                    syncCategory(context.seriesCategories)
                } else {
                    AppLog.logger.e("Invalid category type %d", categoryType)
                    Result.failure()
                }
        }

    }

    private suspend fun syncCategory(categoryProvider: CategoryProvider): Result {
        val lastSyncTime = categoryProvider.getNextUpdateTime()
        val currentTime = Instant.now()

        // Skip when the last sync happened less than an hour ago
        if (lastSyncTime != null) {
            // With a last sync at 10:00, a run at 10:30 skips, since 11:00 is after 10:30. A run
            // at exactly 11:00 refreshes, because isAfter is false for equal instants.
            if (lastSyncTime.plus(1, ChronoUnit.HOURS).isAfter(currentTime)) {
                val timeSinceLastSync = Duration.between(lastSyncTime, currentTime)
                return Result.success()
            }
        }

        val refreshResponse = categoryProvider.doWork()

        if (!refreshResponse) {
            return Result.failure()
        }

        val flowableResponse = categoryProvider.observeMovies(cacheStore)

        // This is null when the flowable completes without emitting, which turns into failure.
        val backgroundCategory = flowableResponse.awaitFirstOrNull()

        return if (backgroundCategory != null) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}
