package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.view.Display
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.HashMap
import java.util.HashSet
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * The library kinds of unnamed.TaggedDispatcher, which R8 merged into the app's class: copies of the libraries'
 * own callbacks, kept here out of the build, verbatim, with the interfaces they implemented there:
 * - ExoPlayer: the DRM session's registration (onRegistered: RegistrationListener) and error dispatch (accept:
 *   ValueConsumer, ErrorObserver = DrmSessionEventListener.EventDispatcher), the FLAC seek map's time-to-frame
 *   (FrameMapper), MediaCodecUtil's codec score (ScoreFunction), VideoFrameReleaseHelper's refresh rate
 *   (updateRefreshInterval, which WindowDisplayProvider calls) and the player's listener events (invoke, tags 14-21:
 *   ListenerEvent; DispatchRunnable5 makes tag 21).
 * - Google DataTransport: the CCT backend's send (apply, tag 6: RetryFunction), the SQLite event store's metadata
 *   fold (apply, tag 13: CursorFunction; EventQueryFunction makes it) and its store tasks (execute, tags 7-10:
 *   GuardedTask; TaskRunnable2 kind 0 makes tag 10).
 * - Firebase components: the lazy component's provider hand-over (handle: ProviderHandler).
 * - onCancel (CancelListener, a no-argument cancellation hook): a library's own; no app file makes or holds one.
 * The served libraries run their own copies. The app's kinds (the portal's version.js Maybe, the WiFi icon's Single,
 * the VOD grids' focus search) build in src/main/java/unnamed/TaggedDispatcher.kt.
 */
class TaggedDispatcherLibraryKinds(@JvmField val target: Any?, @JvmField val tag: Int) :
    RegistrationListener,
    ValueConsumer,
    RetryFunction,
    CursorFunction,
    ProviderHandler,
    GuardedTask,
    FrameMapper,
    ScoreFunction,
    ListenerEvent,
    CancelListener {
    /**
     * The registration is started before it is recorded in the registry's list.
     */
    override fun onRegistered(registration: Registration) {
        val registry = target as RegistrationRegistry
        val active = registration as ActiveRegistration
        active.start()
        registry.registrations.add(active)
    }

    override fun accept(obj: Any?) {
        val error = target as Exception
        (obj as ErrorObserver).notifyError(error)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(obj: Any?): Any? {
        // Tag 6 sends one request through the transport backend. Any other tag folds cursor rows
        // into the target map.
        when (tag) {
            6 -> {
                val backend = target as CctBackend
                val request = obj as SendRequest
                TransportLog.debug("CctTransportBackend")
                val httpURLConnection = request.url.openConnection() as HttpURLConnection
                httpURLConnection.connectTimeout = 30000
                httpURLConnection.readTimeout = backend.readTimeoutMs
                httpURLConnection.doOutput = true
                // Redirects are not followed here. A 301, 302 or 307 is returned with its
                // Location, and the caller decides what to do.
                httpURLConnection.instanceFollowRedirects = false
                httpURLConnection.requestMethod = "POST"
                httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
                httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
                httpURLConnection.setRequestProperty("Content-Type", "application/json")
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
                val str = request.apiKey
                // The API key header is sent only when a key is present.
                if (str != null) {
                    httpURLConnection.setRequestProperty("X-Goog-Api-Key", str)
                }
                try {
                    // The body is JSON that is gzip-compressed as it is written, which matches the
                    // Content-Encoding header above. Closing the gzip stream writes its trailer
                    // before the connection stream closes.
                    httpURLConnection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                            backend.encoder.encode(BufferedWriter(OutputStreamWriter(gZIPOutputStream)), request.body)
                        }
                    }
                } catch (e: ConnectException) {
                    TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return SendResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return SendResponse(500, null, 0L)
                } catch (e: EncodeException) {
                    TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return SendResponse(400, null, 0L)
                } catch (e: IOException) {
                    TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return SendResponse(400, null, 0L)
                }
                val responseCode = httpURLConnection.responseCode
                TransportLog.debug("CctTransportBackend")
                httpURLConnection.getHeaderField("Content-Type")
                TransportLog.debug("CctTransportBackend")
                httpURLConnection.getHeaderField("Content-Encoding")
                TransportLog.debug("CctTransportBackend")
                // For any status other than 200 or a redirect, only the code is returned and the
                // body is not read.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return SendResponse(responseCode, null, 0L)
                    }
                    httpURLConnection.inputStream.use { inputStream ->
                        val stream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // The wait time comes from the parsed body, for example 0 when the
                            // body gives none.
                            val waitMillis = ResponseParser.parse(BufferedReader(InputStreamReader(it))).waitMillis
                            return SendResponse(responseCode, null, waitMillis)
                        }
                    }
                }
                val headerField = httpURLConnection.getHeaderField("Location")
                return SendResponse(responseCode, URL(headerField), 0L)
            }
            else -> {
                val map = target as MutableMap<Long, MutableSet<EventMetadata>>
                val cursor = obj as Cursor
                // Groups rows by the long in column 0, creating each set the first time its key
                // appears. The result is left in the target map and null is returned.
                while (cursor.moveToNext()) {
                    val j = cursor.getLong(0)
                    var set = map[j]
                    if (set == null) {
                        set = HashSet()
                        map[j] = set
                    }
                    set.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }

    override fun handle(provider: DeferredProvider) {
        val component = target as LazyComponent
        val instance = provider.get() as ComponentInstance
        component.reference.set(instance)
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        when (tag) {
            7 -> {
                val store = target as SqlEventStore
                // Rows older than now minus cleanUpAgeMs are removed. For example, with now at
                // 100000 and an age of 40000, the cutoff is 60000.
                val cutoff = (store.timeSource as TimeSource).getTime() - (store.config as StoreConfig).cleanUpAgeMs
                return store.inTransaction(CleanUpTask(cutoff, store, 0)) as Int
            }
            8 -> {
                val store = (target as UploadScheduler).eventStore as SqlEventStore
                store.inTransaction(StoreTask(store, 0))
                return null
            }
            9 -> {
                val store = target as SqlEventStore
                val builder = MetricsBuilder(7)
                val map = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.getDatabase()
                // endTransaction in finally rolls back unless setTransactionSuccessful was
                // reached, so a failed read leaves nothing committed.
                database.beginTransaction()
                val metrics: DropMetrics
                try {
                    metrics = SqlEventStore.tryWithCursor(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        DroppedEventsReader(5, store, map, builder)
                    ) as DropMetrics
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            else -> {
                val initializer = target as ContextInitializer
                val store = initializer.store as SqlEventStore
                // Each stored context is rescheduled with attempt number 1.
                for (context in store.inTransaction(ContextsQuery(4)) as Iterable<EventContext>) {
                    (initializer.scheduler as UploadJobScheduler).schedule(context, 1, false)
                }
                return null
            }
        }
    }

    override fun timeToFrame(time: Long): Long {
        val metadata = target as StreamMetadata
        // Multiplies before dividing so sub-second times keep precision. At 44100 Hz, 2000000
        // gives 88200. The result is clamped to 0 through totalSamples - 1.
        return MathUtil.constrain(time * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    override fun applyAsInt(obj: Any?): Int {
        val trackFormat = target as TrackFormat
        val codecInfo = obj as CodecInfo
        val str = trackFormat.sampleMimeType
        // Scores 1 only when the codec handles the primary or the alternative MIME type and
        // supports the format. Anything else scores 0.
        if (codecInfo.mimeType == str || codecInfo.mimeType == CodecUtil.getAlternativeMimeType(trackFormat)) {
            if (codecInfo.isFormatSupported(trackFormat, false)) {
                return 1
            }
        }
        return 0
    }

    fun updateRefreshInterval(display: Display?) {
        val context = target as FrameTimingHelper
        if (display != null) {
            // At 60 Hz the duration is 16666666 ns and the offset, 80 percent of it, is 13333332
            // ns.
            context.vsyncDurationNs = (1E09 / display.refreshRate).toLong()
            context.vsyncOffsetNs = context.vsyncDurationNs * 80L / 100L
        } else {
            LogUtil.logWarning()
            // This is Long.MIN_VALUE + 1, not a real duration, so callers must check for it before
            // doing arithmetic with it.
            context.vsyncDurationNs = -9223372036854775807L
            context.vsyncOffsetNs = -9223372036854775807L
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?) {
        // Each tag forwards its captured value to the matching PlayerListener callback. Tag 16
        // reads the media info from the holder at call time.
        when (tag) {
            14 -> {
                val settings = target as AudioSettings
                (obj as PlayerListener).onAudioSettingsChanged(settings)
            }
            15 -> {
                val mediaInfo = target as MediaInfo
                (obj as PlayerListener).onMediaInfoChanged(mediaInfo)
            }
            16 -> {
                val holder = target as PlayerHolder
                (obj as PlayerListener).onMediaInfoChanged(holder.player.mediaInfo)
            }
            17 -> {
                val params = target as SpeedParams
                (obj as PlayerListener).onSpeedParamsChanged(params)
            }
            18 -> {
                val list = target as List<Nothing>
                (obj as PlayerListener).onCueListChanged(list)
            }
            19 -> {
                val device = target as OutputDevice
                (obj as PlayerListener).onOutputDeviceChanged(device)
            }
            20 -> {
                val cues = target as CueSet
                (obj as PlayerListener).onCueSetChanged(cues)
            }
            else -> {
                val dimensions = target as VideoDimensions
                (obj as PlayerListener).onVideoDimensionsChanged(dimensions)
            }
        }
    }


    override fun onCancel() {
        val task = target as CancelableTask
        task.cancel()
    }
}
