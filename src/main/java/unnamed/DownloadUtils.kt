package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.quatetia.core.feature.downloading.services.DownloadService

/**
 * The downloads' helper (CatchUpDownloadManager names it DownloadUtilsProvider): reads a download's metadata, the JSON
 * its download manager stored with it (objectMapper), names and starts a stored download, and gives the settings whose
 * download storage a catch-up download goes to.
 */
class DownloadUtils(@JvmField val objectMapper: ObjectMapper, private val settingsRepository: SettingsRepository) {
    val settings: SettingsEntity get() = settingsRepository.settings

    /** DownloadService fetches over HTTP: an http(s) address is downloadable, whatever the type and count. */
    fun isDownloadable(type: DownloadType, count: Int, url: String): Boolean =
        url.startsWith("http://") || url.startsWith("https://")

    /** The file of [name]'s download from [uri]: its video extension, else a TS stream's. */
    fun buildFileName(uri: Uri, name: String): String {
        val extension = uri.lastPathSegment.orEmpty().substringAfterLast('.', "").lowercase()
        return name.replace('/', '_').replace('\\', '_') + "." + (if (extension in setOf("ts", "mp4", "mkv", "avi")) extension else "ts")
    }

    /** Hands the stored [download] to DownloadService, which writes its url's body to its path under [name]. */
    fun startDownload(context: Context, download: Download, name: String) {
        val args = DownloadServiceArgs(download.id, DownloadCommand.START, name, download.url, download.path.toString())
        ContextCompat.startForegroundService(context, Intent(context, DownloadService::class.java).putExtra("args", args))
    }

    /** The metadata as a [T]; null when it is not one. */
    inline fun <reified T> getMetadata(json: String): T? =
        try {
            objectMapper.readValue(json, T::class.java)
        } catch (e: JsonProcessingException) {
            null
        }
}
