/*
 * Moves EPG programs between network responses and a local program store. syncChannelPrograms
 * builds ProgramData through buildEpgResponse and saves it, either per channel for an
 * EpgChannelsResult or for a single channel for an EpgListResult. getCachedEpg reads a stored
 * window back and classifies it as success, partial or empty. Both repositories are dagger Lazy
 * and are fetched with get() at each use.
 */
package unnamed

import dagger.Lazy
import java.time.Duration
import java.time.Instant
import java.util.EnumSet
import kotlin.time.Duration.Companion.hours
import kotlin.time.toJavaDuration

class EpgManager(
    private val channelRepository: Lazy<ChannelRepository>,
    private val epgDatasource: Lazy<EpgRepository>,
) {
    suspend fun syncChannelPrograms(
        portalId: Long,
        channelId: Long,
        request: EpgRequest,
        response: EpgResponse3,
    ) {
        // Response types other than these two, such as an error result, save nothing.
        when (response) {
            is EpgChannelsResult -> {
                for (entry in response.channels) {
                    val epgChannelId = entry.channelId.channelId
                    val channel = channelRepository.get()
                        .getChannelByPortalAndChannelId(portalId, epgChannelId)
                    // error() throws IllegalStateException, which stops the loop, so channels
                    // later in the same response are not saved.
                    if (channel == null) {
                        error("Channel ${entry.channelId} on portal $portalId not found")
                    }

                    val programData = buildEpgResponse(request, response, entry.programs)
                    epgDatasource.get().saveProgramGuide(channel.getId(), programData)
                }
            }
            is EpgListResult -> {
                val programData = buildEpgResponse(request, response, response.programs)
                // Unlike the channels branch, this uses the channelId argument directly, with no
                // portal lookup.
                epgDatasource.get().saveProgramGuide(channelId, programData)
            }
            else -> AppLog.logger
        }
    }

    /**
     * Subtracts epgOffset from both times: a program stored as 20:00 to 21:00 with a one-hour
     * offset comes back as 19:00 to 20:00. Returns null when no program matches.
     */
    suspend fun getProgramWithOffset(
        portalId: Long,
        programId: String?,
        epgOffset: Duration,
    ): ProgramResult? {
        val program = epgDatasource.get().findProgramByChannelAndId(portalId, programId) ?: return null
        return program.copy(
            start = program.start.minus(epgOffset),
            end = program.end.minus(epgOffset),
        )
    }

    suspend fun getCachedEpg(request: EpgRequest): EpgCacheResult {
        AppLog.logger
        val cached = epgDatasource.get().getProgramsBetween(
            request.channel.id,
            request.from,
            request.to,
            request.limit,
        )
        if (cached != null) {
            AppLog.logger

            val meta = cached.meta
            val staleInstant = meta.start
            val endInstant = meta.end
            var result: EpgCacheResult? = null
            // A stored window whose start lies after its end counts as no data and falls through
            // to EpgEmpty.
            if (staleInstant.compareTo(endInstant) <= 0) {
                val items = cached.items

                if (!meta.expired) {
                    result = EpgSuccess(EpgResult(FetchSource.CACHE, toSnapshotItems(items)))
                } else {
                    // Partial data only counts when it covers the requested end or the requested amount
                    val newestTime = items.lastOrNull()?.end ?: endInstant
                    // Example: a request ending at 22:00 and a last cached program ending at 23:00
                    // gives partial data. A last program ending at 21:00 still counts when 12
                    // items meet a limit of 10. With no items, the stored meta end is compared
                    // instead.
                    if (request.to.compareTo(newestTime) <= 0 || items.size >= request.limit) {
                        result = EpgPartial(EpgResult(FetchSource.CACHE, toSnapshotItems(items)))
                    }
                }
            }
            if (result != null) {
                return result
            }
        }
        AppLog.logger
        return EpgEmpty
    }

    companion object {
        /**
         * The refresh flags pick the cache lifetime, and DEFAULT_DURATION is used only for error
         * results.
         */
        val FAST_DURATION = 12.hours
        val SLOW_DURATION = 24.hours
        val DEFAULT_DURATION = 6.hours

        fun buildEpgResponse(
            request: EpgRequest,
            epgResult: EpgResponse3,
            data: List<EpgProgram>,
        ): ProgramData {
            // When data is empty, the bounds fall back to the requested window, so an empty or
            // error response still records the range it covered.
            val programStart = data.firstOrNull()?.start ?: request.from
            val programEnd = data.lastOrNull()?.end ?: request.to

            val flags = when (epgResult) {
                is EpgChannelsResult -> epgResult.flags
                is EpgListResult -> epgResult.flags
                is EpgErrorResult -> EnumSet.noneOf(RefreshMode::class.java)
                else -> throw NoWhenBranchMatchedException()
            }

            // FAST takes precedence when both flags are set. A non-error response with neither
            // flag throws IllegalStateException.
            val expiresAt = when {
                flags.contains(RefreshMode.FAST) -> Instant.now().plus(FAST_DURATION.toJavaDuration())
                flags.contains(RefreshMode.SLOW) -> Instant.now().plus(SLOW_DURATION.toJavaDuration())
                epgResult is EpgErrorResult -> Instant.now().plus(DEFAULT_DURATION.toJavaDuration())
                else -> error("Invalid EPG response flag combination. Response: $epgResult")
            }

            // Expiry is capped at the end of the data. If the flags give now plus 12 hours but the
            // programs end in 3 hours, the entry expires in 3 hours.
            val finalExpiresAt = if (expiresAt.compareTo(programEnd) > 0) {
                AppLog.logger
                programEnd
            } else {
                AppLog.logger
                expiresAt
            }

            // Copies each program's id, name, description and times in list order.
            val entries = ArrayList<EpgProgramItem>(data.size)
            for (program in data) {
                entries.add(
                    EpgProgramItem(
                        program.id,
                        program.name,
                        program.description,
                        program.start,
                        program.end,
                    )
                )
            }

            return ProgramData(
                programStart,
                programEnd,
                finalExpiresAt,
                entries,
            )
        }

        /**
         * Argument order differs from EpgProgramItem: times come before name and description.
         */
        fun toSnapshotItems(list: List<EpgProgramItem>): ArrayList<EpgProgram> {
            // Reverses the conversion made in buildEpgResponse and keeps the list order.
            val result = ArrayList<EpgProgram>(list.size)
            for (snapshot in list) {
                result.add(
                    EpgProgram(
                        snapshot.programId,
                        snapshot.start,
                        snapshot.end,
                        snapshot.name,
                        snapshot.description,
                    )
                )
            }
            return result
        }
    }
}
