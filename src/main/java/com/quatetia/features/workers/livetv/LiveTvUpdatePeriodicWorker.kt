package com.quatetia.features.workers.livetv

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.AccountRecord
import unnamed.ApiResolver
import unnamed.AppLog
import unnamed.ChannelMetadata
import unnamed.DefaultJsSource
import unnamed.PlayerSourceResolver
import unnamed.ResourceKey
import unnamed.RxAwait
import unnamed.SettingsRepositoryImpl
import unnamed.SharedHelpers

/**
 * Runs only when apiOrNull is null; otherwise doWork succeeds at once without reading any portal.
 */
class LiveTvUpdatePeriodicWorker(
    context: Context,
    parameters: WorkerParameters,
    private val apiResolver: ApiResolver,
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        apiResolver.apiOrNull ?: return processChannel()

        return Result.success()
    }

    private suspend fun processChannel() : Result {
        val settingsRepository = apiResolver.settingsRepository as SettingsRepositoryImpl
        // With no current portal row there is nothing to refresh, so the worker reports success
        // rather than failure.
        val account = settingsRepository.database.portalDao()
            .findById(settingsRepository.settings.currentPortalId) ?: return Result.success()

        // Only M3U8 and streaming-lines portals with JS auto-update on are refreshed; every other
        // type ends as success with no work.
        when (account.type) {
            ResourceKey.M3U8, ResourceKey.STREAMING_LINES -> {
                if (account.m3uJsAutoUpdate) {
                    updateChannelStream(account)
                }
            }
            else -> {}
        }

        return Result.success()
    }

    private suspend fun updateChannelStream(account: AccountRecord){
        // A portal with no resolver is skipped without error.
        val api: PlayerSourceResolver = apiResolver.getApiForPortal(account) ?: return

        val portalUrl = Uri.parse(account.portalUrl)

        val resolverRequest = api.executeAsync(portalUrl, DefaultJsSource, ChannelMetadata(account.username, account.hash))

        // A failed or empty resolver result becomes null, and the context is still built with that
        // null URI.
        val authenticatedPortalUrl = RxAwait.awaitOrNull(resolverRequest)?.orElse(null)

        val context = apiResolver.buildApi(account, portalUrl, portalUrl, account.type)
        context.onUriReceived(portalUrl, authenticatedPortalUrl)
        SharedHelpers.logName(account.name, AppLog.logger)
        context.dataSource.renderInitialized()
        SharedHelpers.logName(account.name, AppLog.logger)
    }
}
