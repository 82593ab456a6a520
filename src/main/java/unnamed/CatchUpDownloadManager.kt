/*
 * Turns an EPG programme into a stored catch-up download. It first looks up the programme's EPG
 * entry and checks the account's connection limits, then asks for a catch-up stream. It rejects
 * URLs that DownloadUtils says it cannot download, and builds a target file path inside an
 * external movies directory on the selected storage. Finally it inserts a PENDING Download row and
 * starts the download with that row. Dependencies are held as Lazy and resolved with get() only at
 * the step that needs them.
 */
package unnamed

import android.content.Context
import android.os.Environment

import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import com.fasterxml.jackson.core.JsonProcessingException
import com.softbox.iptv.R

import unnamed.Lazy

import kotlinx.coroutines.reactive.awaitFirstOrNull
import timber.log.Timber

import java.nio.file.Paths
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime

class CatchUpDownloadManager(
    private val catchUpUtilsLazy: Lazy<StreamPlaybackManager>,
    private val downloadUtilsLazy: Lazy<DownloadUtils>,
    private val downloadRepositoryLazy: Lazy<FileDownloadRepository>,
    private val apiResolverLazy: Lazy<ApiResolver>,
    private val epgDataManager: EpgDataManager
) {

    // true when a connection is free (or the limits are unknown), null otherwise
    suspend fun isCatchUpAvailable(): Boolean? {
        // A null result also comes from an API that is not StreamCapabilities, from null account
        // data, or from a publisher that completes without emitting.
        return (apiResolverLazy.get().apiOrNull as? StreamCapabilities)?.getAccountData()?.let { flowable ->
            val response = flowable.awaitFirstOrNull()

            // A missing limit counts as free. With 3 active of 3 max the result is false, and
            // takeIf turns that into null so callers can reject it with ?:.
            if (response != null) {
                val activeConnections = response.activeConnections
                val maxConnections = response.maxConnections
                (activeConnections == null || maxConnections == null || activeConnections < maxConnections).takeIf { it }
            } else {
                null
            }
        }
    }

    suspend fun startCatchUpDownload(context: Context, channel: DBChannel, program: EpgProgram): Download {
        // An unknown programme throws here, before any connection check or stream request.
        val programResult = epgDataManager.fetchChannelEpg(channel.id, program.id)
            ?: throw IllegalStateException("kotlin.Unit")

        val metadata = CatchUpMetadata(channel.id, programResult.programId)


        // A null answer aborts before a stream is requested, so no connection is used.
        isCatchUpAvailable() ?: throw DownloadException(R.string.download_error_not_enough_connections)

        // A programme without a start gets Instant.MAX as the request time, while originTime and
        // the range start receive the null start as is.
        val stream = catchUpUtilsLazy.get().requestStreamOrThrow(
            CatchUpRequest(
                channel = channel,
                time = program.start ?: Instant.MAX,
                duration = Duration.ZERO,
                timeRange = CatchUpTimeRange(
                    start = program.start,
                    end = program.end,
                    // The programme's name, as the download names it (the first commit's `programName`).
                    cmd = program.name
                ),
                originTime = program.start,
            )
        )

        val uri = android.net.Uri.parse(stream.url)

        val url = uri.toString()

        // Inside run, the final return leaves startCatchUpDownload itself with the inserted
        // Download.
        downloadUtilsLazy.get().run {
            if (!isDownloadable(DownloadType.CATCHUP, 1, url)) {
                throw DownloadException(R.string.catchup_download_error_cannot_download_stream)
            }

            val fileName = buildFileName(uri, program.name)

            // The storage path must be set and must prefix one of the app's external movies
            // directories. The first match is used; otherwise the storage is reported as
            // unavailable.
            val path = with(settings.downloadStorage) {
                if (!this.path.isNullOrEmpty()) {
                    val allMovieDirs = context.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)

                    val moviesDir = allMovieDirs.firstOrNull { it.absolutePath.startsWith(this.path) }

                    if (moviesDir != null) {
                        Paths.get(moviesDir.absolutePath, fileName)
                    } else {
                        throw DownloadException(R.string.download_error_storage_not_available)
                    }
                } else {
                    throw DownloadException(R.string.download_error_storage_not_selected)
                }
            }

            // The Download is built with zeroed numeric fields and PENDING status. startDownload
            // receives the row returned by insert, so the download starts only after it has been
            // stored.
            return downloadRepositoryLazy.get().insert(
                Download(
                    0, DownloadType.CATCHUP, 0, program.name,
                    try {
                        // If the metadata fails to serialize, the error is only logged and the
                        // download is still stored.
                        objectMapper.writeValueAsString(metadata)
                    } catch (e: JsonProcessingException) {
                        Timber.e(e)
                        ""
                    },
                    0, url, path, 0, 0, DownloadStatus.PENDING, LocalDateTime.now(), null, null
                )
            ).also {
                startDownload(context, it, program.name)
            }
        }
    }
}
