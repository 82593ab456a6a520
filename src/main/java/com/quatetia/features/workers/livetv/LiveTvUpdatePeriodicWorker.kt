/*
 * Refreshes the active portal's channel stream as a WorkManager coroutine job, but only when
 * apiResolver has no api yet. processChannel loads the portal row named by the stored settings,
 * and only M3U8 or STREAMING_LINES portals with auto-update on go further. For those,
 * updateChannelStream resolves the portal URL with the account login and password. It then builds
 * an api from that result and initialises its data source. Every return gives success, and a
 * missing portal or api ends the run quietly.
 */
package com.quatetia.features.workers.livetv

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.ApiResolver
import unnamed.AppLog
import unnamed.EpgSettings
import unnamed.PlayerSourceResolver
import unnamed.ResourceKey
import unnamed.SettingsRepositoryImpl
import unnamed.SourceCredentials
import kotlinx.coroutines.rx3.awaitSingleOrNull

class LiveTvUpdatePeriodicWorker(
    context: Context,
    parameters: WorkerParameters,
    private val apiResolver: ApiResolver,
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        // If an api already exists, nothing is refreshed and the work still reports success.
        apiResolver.apiOrNull ?: return processChannel()

        return Result.success()
    }

    private suspend fun processChannel() : Result {
        val settingsRepository = apiResolver.settingsRepository as SettingsRepositoryImpl
        val account = settingsRepository.database.portalDao()
            .findPortalById(settingsRepository.settings.portalId) ?: return Result.success()

        when (account.api) {
            ResourceKey.M3U8, ResourceKey.STREAMING_LINES -> {
                if (account.m3uJsAutoUpdate) {
                    updateChannelStream(account)
                }
            }
            else -> {}
        }

        return Result.success()
    }

    private suspend fun updateChannelStream(account: EpgSettings){
        val api: PlayerSourceResolver = apiResolver.getApiForPortal(account) ?: return

        val portalUrl = Uri.parse(account.url)

        val resolverRequest = api.resolveAsync(portalUrl, emptyList<String>(), SourceCredentials(account.login, account.password))

        // Both an empty result and an empty Optional leave this null, and onUriReceived receives
        // it as is.
        val authenticatedPortalUrl = resolverRequest.awaitSingleOrNull()?.orElse(null)

        // The parsed URL is passed twice. The !! cannot fail from processChannel, which calls here
        // only for M3U8 or STREAMING_LINES portals.
        val context = apiResolver.buildApi(account, portalUrl, portalUrl, account.api!!)
        context.onUriReceived(portalUrl, authenticatedPortalUrl)
        AppLog.logger.debug("%s", account.name)
        context.dataSource.renderInitialized()
        AppLog.logger.debug("%s", account.name)
    }
}
