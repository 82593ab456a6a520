package unnamed

import io.reactivex.rxjava3.core.ObservableEmitter
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * The response body RequestInterceptor hands on for a download: [body] as it is, reporting the percent read so far to
 * a DownloadProgressListener (kind 0) or an emitter (the default kind), as DownloadSource emits an update's progress.
 */
class ProgressResponseBody private constructor(private val body: ResponseBody, private val report: (Int) -> Unit) : ResponseBody() {
    constructor(body: ResponseBody, listener: DownloadProgressListener) : this(body, listener::onProgress)
    constructor(body: ResponseBody, emitter: ObservableEmitter<Int>) : this(body, { emitter.onNext(it) })

    private val source: BufferedSource by lazy {
        object : ForwardingSource(body.source()) {
            var read = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val n = super.read(sink, byteCount)
                if (n > 0) read += n
                val total = contentLength()
                if (total > 0) report((read * 100 / total).toInt())
                return n
            }
        }.buffer()
    }

    override fun contentType() = body.contentType()

    override fun contentLength() = body.contentLength()

    override fun source() = source
}
