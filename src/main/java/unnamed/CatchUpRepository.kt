package unnamed

import com.quatetia.getbuzz.core.stb.api.impl.stalker.http.CatchUpService
import kotlinx.coroutines.rx3.awaitSingleOrNull
import retrofit2.Retrofit
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * [CatchUpSource] that resolves catch-up links through [CatchUpService].
 *
 * @param retrofit  Retrofit instance used to create the [CatchUpService]
 * @param channelId identifier passed as the first argument of every [CatchUpService] call
 * @param offsetProvider returns the [ZoneOffset] used to turn a start instant into an EPG day
 */
class CatchUpRepository(
    retrofit: Retrofit,
    private val channelId: String,
    private val offsetProvider: () -> ZoneOffset
) : CatchUpSource {

    /** Formatter for the `yyyy-MM-dd` date strings required by the portal EPG API. */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    /**
     * The service is created once per repository from the given Retrofit instance.
     */
    private val catchUpService = retrofit.create(CatchUpService::class.java)

    // ─────────────────────────────────────────────────────────────────────────
    // CatchUpSource IMPLEMENTATION
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Resolves the catch-up link for the program on [channel] that starts at [start].
     *
     * A [start] of [Instant.MAX] resolves the link from the channel's live stream at [end].
     * Otherwise the EPG day of [start] is searched for a program starting exactly at [start];
     * when none matches, [timeRange] is used if it carries a command.
     *
     * @return the resolved link, or null if none could be built
     */
    override suspend fun requestStream(
        channel: CatchUpChannel,
        start: Instant,
        end: Instant,
        timeRange: CatchUpTimeRange?
    ): StreamUrl? {

        // Start at Instant.MAX: resolve from the live channel stream instead of the EPG
        if (start == Instant.MAX) {
            // Instant.MAX marks a live request; end becomes the playback start position, not an
            // end bound.
            return resolveCatchUpStream(channel, end)
        }

        // Determine the zone offset for date resolution
        val zoneOffset = offsetProvider()
        ZonedDateTime.now().offset

        // Convert the epoch instant to a LocalDate for the API query windows
        val localDate = LocalDateTime.ofInstant(start, zoneOffset).toLocalDate()

        // Sequentially search: first find matching program via EPG list,
        // then request catch-up link via tv_archive endpoint
        var matchingProgram = findProgramAt(channel.id, localDate, start)

        // Fall back to the given time range when no EPG entry matches
        if (matchingProgram == null && timeRange != null && timeRange.cmd != null) {
            // cmd was checked non-null just above; the marker takes the range's own start and end.
            matchingProgram = CatchUpTimeRange(timeRange.start, timeRange.end, timeRange.cmd!!)
        }

        // Null when neither the EPG nor the time range supplies a command.
        if (matchingProgram == null) {
            return null
        }

        // A null link from the portal also ends in a null result.
        return createCatchUpLink(matchingProgram, channel.isCatchup)
    }

    // ─────────────────────────────────────────────────────────────────────────
    // PRIVATE HELPERS
    // ─────────────────────────────────────────────────────────────────────────


    /**
     * Calls the `tv_archive` API for [rec] and maps the response to a [StreamUrl] starting at the program's start.
     *
     * @param rec         the program to request the link for
     * @param forDownload whether the link is requested for a download
     * @return the mapped link, or null if the portal returned none
     */
    private suspend fun createCatchUpLink(
        rec: CatchUpTimeRange,
        forDownload: Boolean
    ): StreamUrl? {
        // The portal takes the download flag as 1 or 0.
        val cumInt = if (forDownload) 1 else 0
        AppLog.javaClass
        val response = catchUpService.tvArchiveCreateLink(channelId, rec.cmd, cumInt).awaitSingleOrNull()
        // Null when the call completes without a response or the response has no link.
        return response?.link?.let { StreamCommand.of(it) }?.let { StreamUrl(it.url(), rec.start) }
    }

    /**
     * Fetches the remaining EPG pages for a given day one after another and merges
     * their programs into a single list.
     *
     * The programs of pages 2+ come first, followed by those of [firstPage].
     *
     * @param localDate the [LocalDate] identifying the EPG day
     * @param firstPage the already-fetched first page of EPG data
     * @return merged list of all programs from all pages, empty if there are no pages
     */
    suspend fun collectPrograms(
        channelNumber: Long,
        localDate: LocalDate,
        firstPage: PageData
    ): List<EpgProgram2> {
        // Worked case: 3 pages gives pages 2 and 3 fetched one after another, returned as page 2,
        // page 3, then page 1.
        val totalPages = firstPage.pageCount
        // A count of 0 drops even the first page's programs. A count of 1 or below fetches nothing
        // more.
        if (totalPages == 0) return emptyList()

        val allPages = mutableListOf<List<EpgProgram2>>()
        val firstPrograms = firstPage.items ?: emptyList()

        repeat(totalPages - 1) { index ->
            val page = index + 2 // pages are 1-indexed; first page already fetched
            // A page that comes back null is skipped, not retried.
            fetchDayTable(channelNumber, localDate, page)
                ?.let { pageData -> allPages.add(pageData.items ?: emptyList()) }
        }

        // Later pages come before the first page. A start time shared across pages therefore
        // matches in this order in findProgramAt.
        return allPages.flatten() + firstPrograms
    }

    /**
     * Fetches one page of the simple data table for a given channel and date.
     *
     * @param channelNumber the portal channel ID
     * @param localDate     the target date
     * @param page          1-based page number
     * @return the [PageData] for the requested page, or null if the portal returned none
     */
    suspend fun fetchDayTable(
        channelNumber: Long,
        localDate: LocalDate,
        page: Int
    ): PageData? {
        // Same yyyy-MM-dd day string as findProgramAt, so every page is queried for one day.
        val date = localDate.format(dateFormatter)
        AppLog.javaClass
        return catchUpService.getSimpleDataTable(
            channelId,
            channelNumber,
            date,
            page,
            RequestHeader(ContentType.EPG, ApiOperation.NONE, false)
        ).awaitSingleOrNull()?.js
    }

    /**
     * Searches the EPG data for all pages of the given day for a program that
     * starts exactly at [startDate].
     *
     * The matched program's media id is turned into a command of the form
     * `auto /media/<id>.mpg`; a program without one yields null.
     *
     * @param channelNumber the portal channel ID
     * @param localDate     the target date
     * @param startDate     the start of the program being searched
     * @return the matching program's range and command, or null if no EPG entry matches
     */
    suspend fun findProgramAt(
        channelNumber: Long,
        localDate: LocalDate,
        startDate: Instant
    ): CatchUpTimeRange? {
        val date = localDate.format(dateFormatter)
        // Page 1 is fetched here; if it is null, no other page is requested.
        val page = catchUpService.getSimpleDataTable(
            channelId,
            channelNumber,
            date,
            1,
            RequestHeader(ContentType.EPG, ApiOperation.NONE, false)
        ).awaitSingleOrNull() ?: return null

        val pageData = page.js

        val allPrograms = collectPrograms(channelNumber, localDate, pageData)
        // Start times must match exactly. If the first match has no media id, the result is null
        // and later entries are not tried.
        return allPrograms.firstOrNull { program ->
            startDate == program.starts
        }?.let { ep ->
            ep.id?.let { cmd ->
                CatchUpTimeRange(ep.starts, ep.ends, "auto /media/${cmd}.mpg")
            }
        }
    }

    /**
     * Resolves a catch-up stream from the live stream link of [target].
     *
     * The link's command is read as a catch-up stream and played from its address; no timeshift
     * resolver and no catch-up window is in the build, so [targetStart] is not used.
     *
     * @param target      the channel to resolve
     * @param targetStart the position to start playback at
     * @return the resolved stream, or null if the portal returned no link
     */
    suspend fun resolveCatchUpStream(target: CatchUpChannel, targetStart: Instant): StreamUrl? {
        // No link response means no stream.
        val linkResponse = catchUpService.getLinkForChannel(channelId, target.id).awaitSingleOrNull()
            ?: return null

        val cmdUrl = linkResponse.link?.cmd ?: return null

        // The URL is parsed as a catch-up stream.
        val streamSpec = StreamCommand.create(cmdUrl, StreamType.CATCH_UP_STREAM)
        return StreamUrl(streamSpec.url())
    }
}
