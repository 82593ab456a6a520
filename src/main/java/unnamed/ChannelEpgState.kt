/*
 * Holds one channel's EPG row for data binding: the programmes of the current time window, the
 * selected programme index and the load status. setTimeWindowRange starts an IO coroutine that,
 * under a mutex, takes the window's programmes from a per-channel LRU cache or from the provider.
 * It then sets the status and notifies the bound properties. Each launched job is stored in
 * epgJobCache under the channel id.
 */
package unnamed

import android.content.Context
import android.util.LruCache

import com.softbox.iptv.R

import java.time.Instant
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ChannelEpgState(
    private val cache: EpgCache,
    private val epgJobCache: EpgJobCache,
    val channel: EpgChannel,
    epgStatus: LoadState,
    timeWindow: TimeWindow,
    selectedProgramIndex: Int
) : androidx.databinding.BaseObservable(), ListItem {
    override fun getId(): Any = channel.channelId

    /**
     * Null until a load succeeds; every getter treats null as an empty list.
     */
    private var programs: List<ProgramItemState>? = null

    /**
     * One window load at a time: a load that a newer one cancels ends (LOADING, no programmes) before the
     * newer one starts, so it cannot overwrite the newer one's programmes and status.
     */
    private val loading = Mutex()
    var selectedProgramIndex: Int = selectedProgramIndex
    var timeWindow: TimeWindow = timeWindow
        private set
    var epgStatus: LoadState = epgStatus
        set(value) {
            field = value
            notifyPropertyChanged(30)
        }

    /**
     * Looked up from the shared EpgCache on each access, keyed by this channel's id.
     */
    private val programCache: LruCache<TimeWindow, ProgramRange> get() = cache.cacheOf(channel.channelId)

    fun isFavorite(): Boolean = channel.hasEpg

    fun getCompleted(): Boolean {
        return epgStatus == LoadState.COMPLETE
    }

    fun cleanEpg() {
        epgStatus = LoadState.LOADING
    }

    fun getNumber(): String {
        return channel.numberText
    }

    fun getName(): String {
        return channel.channel.getName()
    }

    fun getHasCatchUp(): Boolean = channel.channel.hasCatchUp()

    fun getHasPrograms(): Boolean {
        return programs?.isNotEmpty() == true
    }

    /**
     * Only LOADING shows the loading text; every other state shows the no-information text.
     */
    fun getLoadingMessage(context: Context, status: LoadState): String {
        return context.getString(
            when (status) {
                LoadState.LOADING -> R.string.epg_loading_message
                LoadState.NOT_SET, LoadState.COMPLETE, LoadState.EXPIRED, LoadState.ERROR -> R.string.epg_no_information
            },
        )
    }

    fun getLogo(): String? = channel.channel.logo

    private fun getProgramByIndex(index: Int): ProgramItemState? {
        return programs.orEmpty().getOrNull(index)
    }

    fun getProgram(): ProgramItemState? {
        return getProgramByIndex(selectedProgramIndex)
    }

    fun getNextProgram(): ProgramItemState? {
        return getProgramByIndex(selectedProgramIndex + 1)
    }

    fun getPrograms(): List<ProgramItemState> {
        return programs.orEmpty()
    }

    /**
     * Picks the first programme with start at or before now and end after now, falling back to 0
     * for no match or an empty list. It only returns the index and does not assign
     * selectedProgramIndex. Example: slots 10:00–11:00 and 11:00–12:00 at exactly 11:00 give 1,
     * because the first slot's end is not after now.
     */
    fun resetProgramIndexToCurrent(): Int {
        val now = Instant.now()
        val currentIndex = getPrograms().indexOfFirst { program ->
            !program.program.start.isAfter(now) && program.program.end.isAfter(now)
        }.takeIf { it >= 0 } ?: 0
        return currentIndex
    }

    /**
     * A cache hit returns without touching the status; a miss sets LOADING, fetches, and caches
     * only a non-null result, so a null fetch is retried on the next call.
     */
    private suspend fun getProgramRangeOrAdd(timeWindow: TimeWindow, fetch: suspend () -> ProgramRange?): List<ProgramItemState>? {
        val programs = programCache[timeWindow]?.programs
        return when {
            programs != null -> programs
            else -> {
                epgStatus = LoadState.LOADING
                fetch()?.programs?.also { programs ->
                    programCache.put(timeWindow, ProgramRange(programs))
                }
            }
        }
    }

    /**
     * Outcomes: programmes found gives COMPLETE; a null result, a cancellation or an
     * EpgLoadException leaves LOADING; any other throwable gives ERROR. On an exception the
     * assignment never happens, so earlier programmes stay. A null result clears them and resets
     * the index to 0.
     */
    private suspend fun loadTimeWindowEpg(timeWindow: TimeWindow, provider: suspend () -> ProgramRange?) {
        var hasUpdate = false
        var failed = false
        try {
            programs = getProgramRangeOrAdd(timeWindow) { provider() }?.also { programList ->
                selectedProgramIndex = updateSelectedItemIndex(programList)
                hasUpdate = true
            } ?: run {
                selectedProgramIndex = 0
                hasUpdate = false
                null
            }
        } catch (e: CancellationException) {
            hasUpdate = false
        } catch (e: EpgLoadException) {
            hasUpdate = false
        } catch (e: Throwable) {
            // Any other failure ends the loading state instead of being rethrown
            failed = true
        } finally {
            epgStatus = if (failed) LoadState.ERROR else if (hasUpdate) LoadState.COMPLETE else LoadState.LOADING
            // These notifications sit in finally, so bound views refresh on every outcome,
            // including cancellation.
            notifyPropertyChanged(180)
            notifyPropertyChanged(133)
            notifyPropertyChanged(78)
            notifyPropertyChanged(155)
        }
    }

    /**
     * Wraps a negative index to the last item and an index past the end to 0. Example: -1 with 5
     * programmes gives 4, and 7 gives 0. With an empty list, -1 gives -1.
     */
    private fun updateSelectedItemIndex(programs: List<ProgramItemState>): Int {
        val size = programs.size
        return when {
            selectedProgramIndex < 0 -> {
                size - 1
            }

            selectedProgramIndex >= size -> {
                0
            }

            else -> {
                selectedProgramIndex
            }
        }
    }

    fun setTimeWindowRange(
        scope: CoroutineScope,
        value: TimeWindow,
        provider: suspend () -> ProgramRange?
    ) {
        // Reload only when the window start moved or the EPG is not complete yet
        if (value.start.toEpochMilli() != this.timeWindow.start.toEpochMilli() || LoadState.COMPLETE != this.epgStatus) {
            val key = channel.channelId
            timeWindow = value
            // Runs on the IO dispatcher; the mutex makes successive loads for this row run one
            // after another.
            val job = scope.launch(Dispatchers.IO) {
                loading.withLock { loadTimeWindowEpg(value, provider) }
            }
            epgJobCache.put(key, job)
        }
    }
}
