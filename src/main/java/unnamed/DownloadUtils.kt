package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.quatetia.core.feature.downloading.services.DownloadService

/**
 * The downloads' helper (CatchUpDownloadManager names it DownloadUtilsProvider): reads a download's metadata, the JSON
 * its download manager stored with it (objectMapper), and starts a stored download.
 */
class DownloadUtils(@JvmField val objectMapper: ObjectMapper) {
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
