package unnamed

import android.content.Context
import android.os.HandlerThread
import io.reactivex.rxjava3.schedulers.Schedulers
import java.nio.file.Path
import java.util.ArrayList
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Runs a player on its own HandlerThread while CacheProxy writes under cacheDir. States go
 * STOPPED, STARTING, PREPARING_SOURCE, PLAYING_CACHE, then STOPPING, STOPPED.
 */
class TimeshiftCacheController(
    val context: Context,
    mediaSourceProvider: MediaSourceProvider,
    cacheConfig: CacheConfig,
    stateConsumer: Consumer<CacheState>,
    errorConsumer: Consumer<Any>,
) : TimeshiftCache, CacheLifecycle {
    val dataSource: MediaSourceProvider = mediaSourceProvider
    val stateListener: Consumer<CacheState> = stateConsumer
    val errorListener: Consumer<Any> = errorConsumer
    var currentSource: SourceFactory? = null
    val maxCacheBytes: Long
    val listeners = ArrayList<PlaybackListener>()
    val player: PlayerHolder
    private var state: CacheState = CacheState.STOPPED
    val pendingItems = ArrayList<CacheItem>()
    val handlerThread: HandlerThread
    val scheduler: CacheScheduler
    val proxy: CacheProxy
    val lock = ReentrantLock()
    val cacheEvictor: ql2
    private val cacheDir: Path

    init {
        // Construction throws when no http cache is configured.
        val httpCache = cacheConfig.httpCache ?: throw IllegalStateException("Http cache dir not set")
        cacheDir = httpCache.dir
        maxCacheBytes = httpCache.maxSize

        proxy = CacheProxy(cacheDir, this)

        handlerThread = HandlerThread(HANDLER_THREAD_NAME, 1).apply {
            start()
        }

        AppLog.d("Cache config: $cacheConfig")

        cacheEvictor = ql2(context)

        val builder = PlayerConfig(context).apply {
            mode = 2
        }

        val playerBuilder = PlayerBuilder(context, builder)
        val looper = handlerThread.looper
        check(!playerBuilder.built)
        playerBuilder.looper = looper
        check(!playerBuilder.built)
        playerBuilder.componentSupplier = InstanceSupplier(cacheEvictor, 0)
        check(!playerBuilder.built)
        playerBuilder.built = true
        player = PlayerHolder(playerBuilder)

        scheduler = CacheScheduler(player)
        scheduler.post(FlushRunnable(this, 21))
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
            val sink = when (playRequest.source.contentType) {
                RequestType.HLS -> CacheWritingDataSource(this@apply)
                RequestType.TS, RequestType.MPEG_TS -> ChunkedFileDataSink(this@apply)
                else -> ChunkedFileDataSink(this@apply)
            }
            writer = sink
            sink.start()

            updateState(StreamState.WORKING)
        }

        setState(CacheState.PREPARING_SOURCE)

        val factory = CacheSourceBuilder.createFactory(context, dataSource, playRequest)
        val sourceByFactory = CacheSourceBuilder.createSource(factory, playRequest)

        // Only a CacheSourceFactory has a registry; adding proxy here is undone in stopCaching.
        if (factory is CacheSourceFactory) {
            val registry = factory.registry
            synchronized(registry.consumers) {
                registry.consumers.add(proxy)
            }
        }

        currentSource = factory

        player.addListener(CacheStateListener(this))

        // Source setup runs on the scheduler, so PLAYING_CACHE is set before that task has run.
        scheduler.post(CachingTask(29, this, sourceByFactory))

        setState(CacheState.PLAYING_CACHE)

        return true
    }

    override fun addListener(listener: PlaybackListener) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }

    override fun requestCaching(playRequest: PlayRequest) {
        AppLog.d("new start caching req: $playRequest, thread: ${Thread.currentThread()}, handlerThread: $handlerThread")
        scheduler.post(CacheTask(this, playRequest))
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
            if (it is CacheSourceFactory) {
                val registry = it.registry
                synchronized(registry.consumers) {
                    registry.consumers.remove(proxy)
                }
            }
        }

        proxy.run {
            updateState(StreamState.STOPPING)
            writer.stop()
            monitor.reset()
        }

        scheduler.runWithTimeout("stopCaching()", 1000.toDuration(DurationUnit.MILLISECONDS), StopCachingTask(this))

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

        val removed = ArrayList<CacheItem>(pendingItems.size)
        var diff: Long = 0
        while (listIterator.hasPrevious()) {
            val item = listIterator.previous() as CacheChunk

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
                    (listener as EvictionListener).onEvicted(item)
                }
            }
        }

        Schedulers.c.b(CacheTask(0, removed, this))
    }
}
