package unnamed

import android.content.Context
import android.os.HandlerThread
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.DataSource
import io.reactivex.rxjava3.schedulers.Schedulers
import java.nio.file.Path
import java.time.Duration
import java.util.ArrayList
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer

/**
 * Runs a player on its own HandlerThread while CacheProxy writes under cacheDir. States go
 * STOPPED, STARTING, PREPARING_SOURCE, PLAYING_CACHE, then STOPPING, STOPPED. The player (silent,
 * drawing nowhere) loads the live stream through a RecordingDataSourceProvider whose recorder is the
 * proxy; each chunk the proxy commits goes to the listeners (QueuedMediaSource plays them).
 */
class TimeshiftCacheController(
    val context: Context,
    mediaSourceProvider: CronetUtils,
    cacheConfig: TimeshiftSetup,
    stateConsumer: Consumer<CacheState>,
    errorConsumer: Consumer<Any>,
) : TimeshiftCache, CacheLifecycle {
    val dataSource: CronetUtils = mediaSourceProvider
    val stateListener: Consumer<CacheState> = stateConsumer
    val errorListener: Consumer<Any> = errorConsumer
    var currentSource: DataSource.Factory? = null
    val maxCacheBytes: Long
    val listeners = ArrayList<EvictionListener>()
    val player: ExoPlayer
    private var state: CacheState = CacheState.STOPPED
    val pendingItems = ArrayList<Chunk>()
    val handlerThread: HandlerThread
    val scheduler: PlaybackThread
    val proxy: CacheProxy
    val lock = ReentrantLock()
    val cacheEvictor: LoadControl
    private val cacheDir: Path

    init {
        // Construction throws when no http cache is configured.
        val httpCache = cacheConfig.value ?: throw IllegalStateException("Http cache dir not set")
        cacheDir = httpCache.dir
        maxCacheBytes = httpCache.maxSize

        proxy = CacheProxy(cacheDir, this)

        handlerThread = HandlerThread(HANDLER_THREAD_NAME, 1).apply {
            start()
        }

        AppLog.d("Cache config: $cacheConfig")

        cacheEvictor = DefaultLoadControl()

        val builder = DefaultRenderersFactory(context).apply {
            setExtensionRendererMode(2)
        }

        // The builder checks itself that each setter comes before build.
        val playerBuilder = ExoPlayer.Builder(context, builder)
        val looper = handlerThread.looper
        playerBuilder.setLooper(looper)
        playerBuilder.setLoadControl(cacheEvictor)
        player = playerBuilder.build()

        scheduler = PlaybackThread(player)
        scheduler.execute(FlushRunnable(this, 21))
    }

    override fun getCacheDir(): Path {
        return cacheDir
    }

    override fun startCaching(playRequest: PlayRequest): Boolean {
        AppLog.d("starting cache")

        // Valid only from STOPPED; a second call without stopCaching throws.
        if (state != CacheState.STOPPED) throw IllegalStateException("Must be in state ${CacheState.STOPPED}")

        if (handlerThread.isInterrupted) throw IllegalStateException("Thread is already interrupted")

        synchronized(pendingItems) {
            pendingItems.clear()
        }

        setState(CacheState.STARTING)

        proxy.apply {
            // HLS gets CacheWritingDataSource; TS, MPEG_TS and every other type use
            // ChunkedFileDataSink.
            val sink = when (playRequest.type) {
                RequestType.HLS -> CacheWritingDataSource(this@apply)
                RequestType.TS, RequestType.MPEG_TS -> ChunkedFileDataSink(this@apply)
                else -> ChunkedFileDataSink(this@apply)
            }
            writer = sink
            sink.start()

            updateState(CacheProxy.State.WORKING)
        }

        setState(CacheState.PREPARING_SOURCE)

        val factory: DataSource.Factory = RecordingDataSourceProvider(MediaSourceBuilder.createDataSourceFactory(context, dataSource, playRequest))
        val sourceByFactory = MediaSourceBuilder.createMediaSource(factory, playRequest)

        // Only a RecordingDataSourceProvider has a registry; adding proxy here is undone in stopCaching.
        if (factory is RecordingDataSourceProvider) {
            val registry = factory.recorderRegistry
            synchronized(registry.recorders) {
                registry.recorders.add(proxy)
            }
        }

        currentSource = factory

        // The caching player's errors go to errorListener.
        player.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                errorListener.accept(error)
            }
        })

        // Source setup runs on the scheduler, so PLAYING_CACHE is set before that task has run.
        scheduler.execute {
            player.setMediaSource(sourceByFactory)
            player.prepare()
            player.play()
        }

        setState(CacheState.PLAYING_CACHE)

        return true
    }

    override fun addListener(listener: EvictionListener) {
        synchronized(listeners) {
            listeners.add(listener)
        }
        // A listener that comes after the first chunks gets them too.
        synchronized(pendingItems) {
            pendingItems.forEach { listener.addChunk(it) }
        }
    }

    override fun onChunkAdded(chunk: Chunk) {
        synchronized(pendingItems) {
            pendingItems.add(chunk)
        }
        synchronized(listeners) {
            listeners.forEach { it.addChunk(chunk) }
        }
        synchronized(pendingItems) {
            evictOldChunks()
        }
    }

    override fun requestCaching(playRequest: PlayRequest) {
        AppLog.d("new start caching req: $playRequest, thread: ${Thread.currentThread()}, handlerThread: $handlerThread")
        scheduler.execute { startCaching(playRequest) }
    }

    override fun isActive(): Boolean {
        return state != CacheState.STOPPING && state != CacheState.STOPPED
    }

    override fun stopCaching() {
        AppLog.d("stopCaching()")
        // Detach proxy, stop the writer, then wait up to 1000 ms for StopCachingTask before
        // reporting STOPPED.
        setState(CacheState.STOPPING)

        currentSource?.let {
            if (it is RecordingDataSourceProvider) {
                val registry = it.recorderRegistry
                synchronized(registry.recorders) {
                    registry.recorders.remove(proxy)
                }
            }
        }

        proxy.run {
            updateState(CacheProxy.State.STOPPING)
            writer.stop()
        }

        scheduler.executeWithTimeout("stopCaching()", Duration.ofMillis(1000)) {
            player.stop()
            player.release()
        }

        setState(CacheState.STOPPED)

        // quitSafely runs messages already due, then ends the looper; later posts are not run.
        handlerThread.quitSafely()
    }

    fun setState(newState: CacheState) {
        AppLog.d("state change: $state -> $newState, thread name: ${Thread.currentThread().name}")

        state = newState
        stateListener.accept(newState)
    }

    companion object {
        private val HANDLER_THREAD_NAME = "exo-timeshift"
    }

    /**
     * Sums chunk sizes from newest to oldest; once the total reaches maxCacheBytes, that chunk and
     * every older one go. Example: max 100, newest-first sizes 40, 50, 30 give totals 40, 90, 120,
     * so only the 30-byte chunk is removed.
     */
    fun evictOldChunks() {
        // find amount of bytes for cache eviction, walking from the newest item back
        val listIterator = pendingItems.listIterator(pendingItems.size)

        val removed = ArrayList<Chunk>(pendingItems.size)
        var diff: Long = 0
        while (listIterator.hasPrevious()) {
            val item = listIterator.previous()

            val length = item.sizeBytes()
            // Chunks with a negative size are neither counted nor removed.
            if (length >= 0) {
                diff += length

                if (diff >= maxCacheBytes) {
                    removed.add(item)
                    listIterator.remove()
                }
            }
        }

        if (removed.isEmpty()) {
            return
        }

        synchronized(listeners) {
            // Every listener is cast to EvictionListener, so each registered PlaybackListener must
            // also implement it.
            for (listener in listeners) {
                for (item in removed) {
                    (listener as EvictionListener).removePendingChunk(item)
                }
            }
        }

        // (the merged CacheTask kind 0) the evicted chunks' files are deleted.
        Schedulers.io().scheduleDirect { removed.forEach { it.delete() } }
    }
}
