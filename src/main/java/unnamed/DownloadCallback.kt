package unnamed

import com.quatetia.core.feature.downloading.services.DownloadService
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.buffer
import java.util.Timer
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.fixedRateTimer

/**
 * Network interceptor of one download of [handlerService]: it notes the length of the response and
 * the bytes read so far, and [progressTracker] logs the progress every few seconds until it is
 * cancelled (when the download fails) or the body is read to its end.
 */
class DownloadCallback(
    val handlerService: DownloadService,
    val downloadId: Long,
) {
    val bytesRead = AtomicLong()

    @Volatile
    var contentLength = -1L

    val progressTracker: Timer = fixedRateTimer("download-$downloadId", true, PROGRESS_PERIOD_MS, PROGRESS_PERIOD_MS) {
        Log2.logger.info("Download %d: %d of %d bytes", downloadId, bytesRead.get(), contentLength)
    }

    fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        contentLength = body.contentLength()
        val counting = object : okio.ForwardingSource(body.source()) {
            override fun read(sink: okio.Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                if (read == -1L) {
                    progressTracker.cancel()
                } else {
                    bytesRead.addAndGet(read)
                }
                return read
            }
        }
        val countedBody = counting.buffer().asResponseBody(body.contentType(), body.contentLength())
        return response.newBuilder().body(countedBody).build()
    }

    private companion object {
        const val PROGRESS_PERIOD_MS = 2000L
    }
}
