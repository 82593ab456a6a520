/*
 * Loads a channel's programme guide from a Stalker portal service in one of four modes, held in a
 * mutable mode field: a fourteen-day multi-channel data table, per-day paged lists, a full channel
 * list, or an automatic mode that tries the table and falls back to per-day pages. Each load runs
 * under one mutex, so calls from outside never overlap, and the automatic mode switches the field
 * to PAGED_LIST for good after a failed table request. Per-day loading builds a list of dates
 * around now and fetches page 1 of each day through a cache keyed by channel, date and page. When
 * the request window reaches past that page, it fetches other pages too, then merges all days and
 * sorts them by start time. Results are wrapped in list, channel or error responses tagged with
 * refresh modes.
 */
package unnamed

import com.quatetia.getbuzz.core.stb.api.impl.stalker.http.StalkerEpgService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.rx3.awaitSingleOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.EnumSet
import java.util.stream.Collectors
import java.util.stream.IntStream

/**
 * Загрузчик EPG для Stalker API.
 *
 * Поддерживает 4 режима:
 *  - MULTI_CHANNEL — таблица данных по всем каналам, при пустой таблице переход на PAGED_LIST
 *  - PAGED_LIST    — постраничная загрузка по дням для одного канала
 *  - FULL_LIST     — полный список EPG одного канала
 *  - AUTO          — MULTI_CHANNEL с проверкой поддержки, при ошибке переход на PAGED_LIST
 */
class StalkerEpgLoader(
    private val accountId: String,
    private val service: StalkerEpgService,
    private var epgConfigFlags: ListMode,
    private val zoneOffsetProvider: () -> ZoneOffset,
) : AsyncDataSource {

    /**
     * Always reports true; there is no separate loaded state to wait for.
     */
    override fun isLoaded() = true

    /**
     * Serializes whole load calls, so the mode is read and changed by one load at a time.
     */
    private val loadMutex = Mutex()
    /**
     * Guards the page cache, since past and future days of one load are fetched by merged flows
     * that can call loadPage at the same time.
     */
    private val cacheMutex = Mutex()
    /**
     * Pages by channel, date and page number; entries are only added here, and only reset empties
     * the map.
     */
    private val cache = mutableMapOf<EpgCacheKey, PageData>()


    override suspend fun load(query: EpgQuery): EpgResponse3 =
        loadMutex.withLock {
            // The mode is read inside the lock because loadAuto can set it to PAGED_LIST; every
            // later load then goes straight to the paged path.
            when (epgConfigFlags) {
                ListMode.MULTI_CHANNEL -> loadDataTable(query)
                ListMode.PAGED_LIST -> loadPagedList(query)
                ListMode.FULL_LIST -> loadFullList(query)
                ListMode.AUTO -> loadAuto(query)
            }
        }

    /**
     * Empties the page cache so later day loads request their pages from the service again.
     */
    override fun reset() = cache.clear()

    /**
     * Объединяет результаты потоков в один список, отсортированный по началу передачи.
     */
    private suspend fun collectMerged(vararg flows: Flow<List<EpgProgram2>>): List<EpgProgram2> =
        merge(*flows)
            .toList()
            .flatten()
            .sortedWith(compareBy { it.starts })

    /**
     * Дополняет первую страницу данными с остальных страниц.
     */
    private suspend fun loadPages(
        channel: ChannelMetadata,
        date: String,
        firstPage: PageData,
        reqFrom: Instant,
        reqTo: Instant,
    ): List<EpgProgram2> {
        // pageCount and curPage come from the page 1 response; zero pages or an empty item list
        // gives no programmes for the day.
        val totalPages = firstPage.pageCount
        MathUtil.logCount(totalPages, AppLog.logger)

        val firstTvItems = firstPage.items.orEmpty()
        if(totalPages == 0 || firstTvItems.isEmpty()) return emptyList()

        // The page's span runs from its first item's start to its last item's end.
        val epgFrom = firstTvItems.first().starts
        val epgTo = firstTvItems.last().ends

        // When PvrUtils finds the request window compatible with this span, only the first page is
        // used.
        val epgCompatible =
            PvrUtils.isNotBefore(reqFrom, epgFrom) && PvrUtils.isNotAfter(reqTo, epgTo)

        val range = if (epgCompatible) {
            null
        } else {
            // Example: curPage 2 of 5 with the request starting before and ending after the span
            // gives pages 1..5, and page 2 is skipped below, so 1, 3, 4 and 5 are fetched; only
            // the end past the span gives cur+1..5, only the start gives 1..cur. A curPage of 0 or
            // less counts as 1.
            val cur = firstPage.curPage.takeIf { it > 0 } ?: 1
            val fim = if(reqFrom.isBefore(epgFrom)) 1 else cur + 1
            val tim = if(reqTo.isAfter(epgTo)) totalPages else cur

            PageRange(fim, tim, cur)
        }

        // Pages are fetched one after another through the cache; a page that fails to load adds
        // nothing.
        val pages = range?.let { r ->
            (r.fromPage..r.toPageInclusive)
                .filter { it != r.currentPage }
                .flatMap { page ->
                    loadPage(channel, date, page)?.items.orEmpty()
                }
        }

        // Extra pages come before the first page's items, so this list is not in time order until
        // collectMerged sorts it.
        return pages.orEmpty() + firstTvItems
    }

    private suspend fun loadPage(
        channelId: ChannelMetadata,
        date: String,
        pageNo: Int
    ): PageData? {
        AppLog.logger.d("""loadPage(
            channel=$channelId,
            date=$date,
            pageNo=$pageNo
        )""".trimIndent())

        // A cache hit skips the request; a null service result is not stored, so that page is
        // asked for again next time. The mutex is held across the network call, so page requests
        // from concurrent days run one at a time.
        val key = EpgCacheKey(channelId, date, pageNo)
        return cacheMutex.withLock(key) {
            cache[key]
                ?.also {
                    AppLog.logger.d("loadPage cache hit $key")
                }
                ?: service
                    .getSimpleDataTable(
                        accountId,
                        channelId.channelId,
                        date,
                        pageNo,
                        RequestHeader(ContentType.EPG, ApiOperation.NONE, false)
                    )
                    .awaitSingleOrNull()
                    ?.js
                    ?.also {
                        cache[key] = it
                    }
        }
    }

    private suspend fun loadFullList(query: EpgQuery): EpgResponse3 {
        AppLog.logger.d("EpgLoader.loadFullList query=${query.channelKey}")
        // Each entry becomes a programme whose id is its start in epoch seconds and whose last two
        // fields are null; a null response becomes an error result.
        return service
            .getFullEpg(
                accountId,
                query.channelKey.channelId,
                RequestHeader(ContentType.EPG, ApiOperation.NONE, false)
            )
            .awaitSingleOrNull()
            ?.let { response ->
                EpgListResult(
                    response.list.map {
                        EpgProgram(
                            it.starts.epochSecond.toString(),
                            it.starts,
                            it.ends,
                            it.name,
                            null,
                            null
                        )
                    },
                    EnumSet.of(
                        RefreshMode.FAST,
                        RefreshMode.FULL
                    )
                )
            }
            ?: EpgErrorResult(null, "Full EPG list no loaded")
    }

    private suspend fun loadDataTable(query: EpgQuery): EpgResponse3 {
        AppLog.logger.d("EpgLoader.loadDataTable query=${query.channelKey}")
        // The window is seven days either side of now, each end cut to midnight UTC because
        // Instant truncation works in UTC; e.g. now at 15:30 UTC gives 00:00 UTC seven days back
        // and ahead. The text forms are written in the system zone while the epoch seconds stay as
        // they are.
        val now = Instant.now()
        val from = now
            .minus(7L, ChronoUnit.DAYS)
            .truncatedTo(ChronoUnit.DAYS)
        val to = now
            .plus(7L, ChronoUnit.DAYS)
            .truncatedTo(ChronoUnit.DAYS)

        // Page 0 is requested; a null response or a missing table becomes an error result.
        return service.getDataTable(
            accountId,
            query.channelKey.channelId,
            EPG_REQUEST_DATE_TIME.format(from),
            from.epochSecond,
            EPG_REQUEST_DATE_TIME.format(to),
            to.epochSecond,
            0,
            RequestHeader(ContentType.EPG, ApiOperation.NONE, false)
        )
            .awaitSingleOrNull()
            ?.table
            ?.let { table ->
                if (table.total != 0) {
                    // A non-zero total maps every table channel, converting its programmes into
                    // EpgProgram.
                    EpgChannelsResult(
                        table.channels.map { ch ->
                            EpgChannelPrograms(
                                ChannelMetadata(ch.id),
                                ch.programs.map { it.toTvProgram() }
                            )
                        },
                        EnumSet.of(
                            RefreshMode.FAST,
                            RefreshMode.FULL
                        )
                    )
                } else {
                    // A zero total falls back to per-day loading of the queried channel only, so
                    // the caller gets a list result, not a channel result.
                    AppLog.logger.d("Data table not supported, fallback to DateRanges")
                    loadPagedList(query)
                }
            }
            ?: EpgErrorResult(null, "EPG data table is empty")
    }

    /**
     * Загрузка по дням для одного канала.
     * Используется в PAGED_LIST и как запасной вариант для MULTI_CHANNEL и AUTO.
     */
    private suspend fun loadPagedList(query: EpgQuery): EpgResponse3 =
        loadDateRanges(query)
            .map { it.toTvProgram() }
            .let {
                // Paged results are tagged PAGED and SLOW, unlike FAST and FULL for table and
                // full-list results.
                EpgListResult(
                    it,
                    EnumSet.of(
                        RefreshMode.PAGED,
                        RefreshMode.SLOW
                    )
                )
            }

    /**
     * Загружает данные на выбранный диапазон.
     */
    private suspend fun loadDateRanges(
        query: EpgQuery
    ): List<EpgProgram2> {
        AppLog.logger.d("EpgLoader.loadDateRanges query=${query.channelKey}")
        val now = Instant.now()
        // The window runs from midnight UTC three days back to midnight UTC four days ahead; it is
        // also passed to loadPages as the request window that decides extra pages.
        val from = now
            .minus(3L, ChronoUnit.DAYS)
            .truncatedTo(ChronoUnit.DAYS)
        val to = now
            .plus(4L, ChronoUnit.DAYS)
            .truncatedTo(ChronoUnit.DAYS)
        // Calendar days come from the provider's offset, not UTC; fromDate and toDate are seven
        // days apart, so the list holds eight dates.
        val offset = zoneOffsetProvider.invoke()
        val dayOffset = ZonedDateTime.now().offset
        val nowDate = LocalDateTime.ofInstant(now, offset).toLocalDate()
        val fromDate = LocalDateTime.ofInstant(from, offset).toLocalDate()
        val toDate = LocalDateTime.ofInstant(to, offset).toLocalDate()

        // Собираем даты
        val dates = IntStream.iterate(0) { i: Int -> i + 1 }
            .limit(ChronoUnit.DAYS.between(fromDate, toDate) + 1)
            .mapToObj { fromDate.plusDays(it.toLong()) }
            .collect(Collectors.toList())

        val channelId = query.channelKey
        // Days before today go to one flow and the rest, today included, to the other; each flow
        // loads its days in order.
        val pastDates = dates.filter { it < nowDate }
        val futureDates = dates.filter { it >= nowDate }

        val fetchFromPast = flow {
            pastDates.forEach { day ->
                emit(loadDay(channelId, from, to, day))
            }
        }

        val fetchFromFuture = flow {
            futureDates.forEach { day ->
                emit(loadDay(channelId, from, to, day))
            }
        }

        // merge collects both flows concurrently, so past and future days are fetched side by side
        // before all programmes are sorted by start.
        return collectMerged(fetchFromPast, fetchFromFuture)
    }

    /**
     * Загружает программу канала за один день: первую страницу и, при необходимости, остальные.
     */
    internal suspend fun loadDay(
        channel: ChannelMetadata,
        from: Instant,
        to: Instant,
        day: LocalDate
    ): List<EpgProgram2> {
        // Each day starts from page 1; a missing first page gives an empty list for that day.
        val date = day.format(EPG_REQUEST_DATE)
        return loadPage(channel, date, 1)
            ?.let { loadPages(channel, date, it, from, to) }
            .orEmpty()
    }

    /**
     * As in loadFullList, the id is the start time in epoch seconds.
     */
    private fun EpgProgram2.toTvProgram(): EpgProgram =
        EpgProgram(
            starts.epochSecond.toString(),
            starts,
            ends,
            displayName,
            displayDescription
        )

    /**
     * AUTO  — сначала таблица данных, при ошибке переход на PAGED_LIST
     */
    private suspend fun loadAuto(query: EpgQuery): EpgResponse3 {
        AppLog.logger.d("EpgLoader.loadAuto query=${query.channelKey}")
        // The table call can itself fall back to the paged list and return a list result, which is
        // passed on unchanged.
        val response = loadDataTable(query)
        return when (response) {
            is EpgChannelsResult -> {
                val channels = response.channels
                val tablePrograms = channels.map { ep -> ep.programs }
                // Checked in order, e.g. three channels with one programme each count as
                // NOT_ENOUGH_DATA and the table is kept. Only more than three channels, not all
                // empty and all under four programmes, reach NOT_SUPPORTED and the fallback.
                val support = when {
                    tablePrograms.all { it.isEmpty() } -> EpgSupportState.ALL_EMPTY
                    channels.size <= 3 -> EpgSupportState.NOT_ENOUGH_DATA
                    tablePrograms.any { it.size >= 4 } -> EpgSupportState.SUPPORTED
                    else -> EpgSupportState.NOT_SUPPORTED
                }

                if(support != EpgSupportState.NOT_SUPPORTED) {
                    AppLog.logger.d("EpgLoader.loadAuto supported")
                    response
                } else{
                    AppLog.logger.d("EpgLoader.loadAuto not supported, fallback to DateRanges")
                    // The fallback keeps only the table's empty channels, still empty, and drops
                    // channels that had programmes.
                    val emptyChannels = response.channels.filter { it.programs.isEmpty() }
                    val result = emptyChannels.map { EpgChannelPrograms(it.channelId, emptyList()) }
                    val rangedPrograms = when {
                        // If the queried channel is among the empty ones it stays empty and no day
                        // loading happens; otherwise its day-by-day programmes are added as one
                        // more channel.
                        result.any { it.channelId == query.channelKey } -> {
                            AppLog.logger.d("EpgLoader.loadAuto not range, it's present in upgraded result")
                            emptyList()
                        }
                        else -> {
                            AppLog.logger.d("EpgLoader.loadAuto range, it's present in upgraded result")
                            val ranged = loadDateRanges(query)
                            listOf(EpgChannelPrograms(query.channelKey, ranged.map { it.toTvProgram() }))
                        }
                    }
                    (result + rangedPrograms)
                        .also {
                            AppLog.logger.d("EpgLoader.loadAuto result ${it.size} channels")
                        }
                        .let {
                            EpgChannelsResult(
                                it,
                                EnumSet.of(
                                    RefreshMode.SLOW,
                                    RefreshMode.PAGED
                                )
                            )
                        }
                }
            }
            is EpgListResult -> response
            is EpgErrorResult -> {
                AppLog.logger.d("EpgLoader.loadAuto error, fallback to DateRanges")
                // This switch is kept for all later loads; nothing in this class sets the mode
                // back to AUTO.
                epgConfigFlags = ListMode.PAGED_LIST
                loadPagedList(query)
            }
        }
    }

    /**
     * Returns a fixed text with no constructor values in it.
     */
    override fun toString(): String = "StalkerEpgLoader()"

    private companion object {
        /**
         * Both formatters carry the system default zone, which EPG_REQUEST_DATE_TIME needs to
         * format an Instant; the date pattern reads only date fields of the LocalDate it formats.
         */
        val EPG_REQUEST_DATE = DateTimeFormatter
            .ofPattern("yyyy-MM-dd")
            .withZone(ZoneId.systemDefault())
        val EPG_REQUEST_DATE_TIME = DateTimeFormatter
            .ofPattern("yyyy-MM-dd HH:mm:ss")
            .withZone(ZoneId.systemDefault())
    }
}

/** A cached page of a channel's day (loadPage). */
private data class EpgCacheKey(val channelId: ChannelMetadata, val date: String, val page: Int)

/** How far a portal's data table carries the guide (loadAuto). */
private enum class EpgSupportState { ALL_EMPTY, NOT_ENOUGH_DATA, SUPPORTED, NOT_SUPPORTED }
