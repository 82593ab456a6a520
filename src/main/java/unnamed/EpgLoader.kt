/*
 * Loads program guide data for channels through the logged-in API, letting only one load per
 * channel run at a time and refusing loads while a cache clear holds the global lock. A load first
 * asks EpgManager for cached data. If that gives an error, it runs EpgFallbackBlock, which is
 * handed this loader. A successful result is shifted by the portal's EPG offset and then checked
 * against the requested range. fetch and requestEpg turn the shared EpgResult2 outcome into a
 * nullable value or a callback, and clearCache publishes an update event on the replaying flow
 * once stored data is deleted.
 */
package unnamed

import dagger.Lazy
import java.time.Duration
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

class EpgLoader(private val apiManager: ApiResolver, private val portalRepository: Lazy<PortalRepository>, private val channelRepository: Lazy<ChannelRepository>, internal val epgDatasource: Lazy<EpgRepository>) : EpgDataManager {
    internal var worker: EpgWorker? = null
    /**
     * The SupervisorJob keeps one failing child from cancelling its siblings; clearCache cancels
     * the children but leaves the scope usable.
     */
    private val loaderScope = CoroutineScope(Dispatchers.IO + CoroutineName("epg-loader") + SupervisorJob())
    private val epgFetcher: EpgManager = EpgManager(channelRepository, epgDatasource)
    private val rateLimiter = Semaphore(1)
    /**
     * Holds one lazily created Mutex per channel id; it is a plain map, so each access is wrapped
     * in synchronized.
     */
    private val channelMutexes = mutableMapOf<ChannelId2, Mutex>()
    /**
     * With replay of one, a new collector gets the latest event at once, and dropping the oldest
     * value means emit does not suspend.
     */
    private val updateFlow = MutableSharedFlow<EpgEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val globalMutex: Mutex = Mutex()

    override val updates = updateFlow

    override suspend fun clearCache(portalId: Long) {
        // While this lock is held, loadWithMutex returns an error right away instead of starting a
        // load against data being deleted.
        globalMutex.lock(null)

        try {
            loaderScope.coroutineContext.apply {
                val cancellation = CancellationException("Cancel children because EPG is being cleaned")
                val job = this[Job]
                if (job != null) {
                    // Only the child jobs are cancelled, so the scope's own job stays active for
                    // later work.
                    job.children.forEach { it.cancel(cancellation) }
                }
            }

            apiManager.apiOrNull?.takeIf { it.isLoggedIn() }?.epgApi()?.reset()
            epgDatasource.get().delete(portalId)
        } finally {
            globalMutex.unlock(null)
        }

        // Emitted after the lock is released, so collectors that react by reloading are not
        // refused.
        emitEpgUpdated()
    }

    private suspend fun fetchEpg(request: EpgRequest): EpgResult2 = when (val cached = epgFetcher.getCachedEpg(request)) {
        is EpgSuccess -> cached.result
        is EpgPartial -> cached.result
        // An empty cache becomes an EpgError, which makes fetchEpgWithFallback go on to the
        // fallback block.
        EpgEmpty -> EpgError(reason = 1, details = "No data")
    }

    override suspend fun fetchChannelEpg(channelId: Long, ext: String?): ProgramResult? {
        val channel = channelRepository.get().getChannelById(channelId) ?: return null
        // The offset comes from the channel's own portal; an unknown channel gives null before any
        // lookup.
        val offset = portalRepository.get().getEpgOffset(channel.getPortalId())

        return epgFetcher.getProgramWithOffset(
            channelId,
            ext,
            offset
        )
    }

    /**
     * Cancellation and errors both become null, so callers cannot tell them apart here.
     */
    override suspend fun fetch(request: EpgRequest, ext: String?): EpgResult? = when (val result = loadWithMutex(request, ext)) {
        is EpgResult -> result
        is EpgCancelled -> null
        is EpgError -> null
    }

    override suspend fun requestEpg(request: EpgRequest, ext: String?, callback: EpgCallback) {
        val result = loadWithMutex(request, ext)

        when (result) {
            is EpgResult -> callback.onResult(result)
            is EpgCancelled -> callback.onCancelled()
            is EpgError -> callback.onError(result)
        }
    }

    internal suspend fun loadProgramsDirect(portalId: Long, api: MovieRepository2, request: EpgRequest): EpgLoadResult {
        // Times are cut to whole seconds, so 10:00:00.750 is sent as 10:00:00.
        val query = EpgQuery(
            request.channel.id,
            request.channel.key,
            request.channel.name,
            request.channel.ext,
            request.from.truncatedTo(ChronoUnit.SECONDS),
            request.to.truncatedTo(ChronoUnit.SECONDS),
            request.limit,
        )

        val epgApi = api.epgApi()
        // When the EPG API is not loaded, an unavailable error is returned and no program sync
        // happens.
        if (!epgApi.isLoaded()) {
            return EpgLoadResult(query, EpgErrorResult(EpgUnavailable()))
        }

        return epgApi.load(query)
            .also {
                // The raw response is synced into stored data before it is wrapped with its query.
                epgFetcher.syncChannelPrograms(portalId, query.id, request, it)
            }.let {
                EpgLoadResult(query, it)
            }
    }

    private suspend fun fetchEpgWithFallback(api: MovieRepository2, request: EpgRequest, ext: String?): EpgResult2 {
        val portalId = api.settings.id
        val offset = portalRepository.get().getEpgOffset(portalId)
        // The offset travels with the request. For example, a one-hour offset turns a 10:00 to
        // 11:00 program into 11:00 to 12:00 in applyEpgOffset.
        val fallbackRequest = EpgFallbackRequest(request, offset)

        return when (val result = fetchEpg(fallbackRequest)) {
            is EpgResult -> applyEpgOffset(result, offset)
            is EpgError -> when (val fallback = EpgFallbackBlock(fallbackRequest, this, ext, portalId, api).run()) {
                is EpgResult -> applyEpgOffset(fallback, offset)
                is EpgError, is EpgCancelled -> fallback
            }

            is EpgCancelled -> result
        }
    }

    private suspend fun loadWithMutex(request: EpgRequest, ext: String?): EpgResult2 {
        // This only reads the lock state without waiting, so a load that starts just after the
        // check can overlap a clear.
        if (globalMutex.isLocked) {
            return EpgError(reason = 1, details = "EPG global lock is set")
        }

        val api = apiManager.apiOrNull?.takeIf { it.isLoggedIn() } ?: return EpgError(reason = 1, details = "Not logged in")

        return try {
            val mutex = synchronized(channelMutexes) {
                channelMutexes.getOrPut(
                    ChannelId2(request.channel.id),
                    { Mutex() }
                )
            }
            // Requests for the same channel queue here one after another, while different channels
            // load at the same time.
            mutex.lock(null)
            try {
                val result = fetchEpgWithFallback(api, request, ext)
                // check in validateProgramRange throws IllegalStateException, which the Throwable
                // branch turns into an error with reason 2.
                result.also { validateProgramRange(request, it) }
            } finally {
                mutex.unlock(null)
            }
        } catch (e: CancellationException) {
            EpgCancelled(message = "Job $request cancelled")
        } catch (e: Throwable) {
            EpgError(reason = 2, e = e)
        }
    }

    /**
     * A program is kept if it overlaps the query window. For a window of 10:00 to 12:00, a 09:30
     * to 10:00 program is dropped because its end is not after 10:00, while 11:50 to 12:30 is
     * kept.
     */
    private fun filterProgramsInRange(query: EpgQuery, programs: List<EpgProgram>): List<EpgProgram> = programs.sortedWith(EpgComparator(10))
        .filter { program ->
            program.start.isBefore(query.to) && program.end.isAfter(query.from)
        }

    private fun validateProgramRange(request: EpgRequest, result: EpgResult2) {
        when (result) {
            is EpgResult -> {
                val programs = result.programs
                if (programs.isNotEmpty()) {
                    val first = programs.first()
                    val last = programs.last()
                    // Only the first and last entries are checked, so the list is expected to be
                    // in time order.
                    check(!first.end.isBefore(request.from) && !last.start.isAfter(request.to)) {
                        "Invalid program list result. " +
                            "Required range ${request.from} to ${request.to}, loaded: $first to $last"
                    }
                }
            }

            is EpgCancelled -> {}
            is EpgError -> {}
        }
    }

    /**
     * A zero offset returns the same instance; otherwise each program is rebuilt with shifted
     * start and end times, and the provider is kept.
     */
    private fun applyEpgOffset(epgResult: EpgResult, duration: Duration): EpgResult {
        var result = epgResult
        if (duration != Duration.ZERO) {
            val programs = result.programs.map { program ->
                val start = program.start.plus(duration)
                val end = program.end.plus(duration)
                val description = program.description
                val extra = program.extra
                val programId = program.id
                val name = program.name
                val shifted: EpgProgram = EpgProgram(programId, start, end, name, description, extra)

                shifted
            }
            result = EpgResult(provider = result.provider, programs)
        }
        return result
    }

    internal fun mapEpgResult(query: EpgQuery, response: EpgResponse3): EpgResult2 = when (response) {
        is EpgChannelsResult -> {
            val value = query.channelKey.channelId
            // The response may hold several channels, and only the entry whose id matches the
            // query's channel key is used.
            response.channels.firstOrNull { it.channelId.channelId == value }
                ?.let {
                    EpgResult(provider = FetchSource.NETWORK, filterProgramsInRange(query, it.programs))
                }
                ?: EpgError(reason = 1, details = "EPG for channel $value not found in response: ${response.channels.map { it.channelId }}}")
        }

        is EpgListResult -> {
            EpgResult(provider = FetchSource.NETWORK, filterProgramsInRange(query, response.programs))
        }

        is EpgErrorResult -> {
            EpgError(response.message, response.error)
        }
    }

    private suspend fun emitEpgUpdated() = updateFlow.emit(EpgEvent.EPG_UPDATED)

    /**
     * A null worker returns at once; otherwise this waits for the worker to finish and suppresses
     * its cancellation or failure.
     */
    internal suspend fun EpgWorker?.runSafely(tag: String) {
        if (this == null) return
        try {
            this.join()
        } catch (e: CancellationException) {
            // Cancellation of the worker is ignored
        } catch (e: Throwable) {
            // Failures of the worker are ignored
        }
    }
}
