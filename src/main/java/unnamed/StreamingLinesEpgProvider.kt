/*
 * Fetches a stream's full EPG listing through a Retrofit service and turns each entry into a
 * PortalEpgProgram with decoded text and a timeshift playback URL. The server time zone can be
 * changed after construction by setTimeZone. That zone is used both to turn listing times into
 * instants and to format the URL's start time. Each loadStreams call builds one
 * TimeshiftStreamBuilder holding the credentials and updates it per programme.
 */
package unnamed

import android.net.Uri
import android.util.Base64
import com.quatetia.core.stb.xcodes.strlines.epg.StreamingLinesEpgService
import kotlinx.coroutines.rx3.awaitSingleOrNull
import retrofit2.Retrofit
import java.nio.charset.StandardCharsets
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.EnumSet
import java.util.Locale

class StreamingLinesEpgProvider(
    retrofit: Retrofit,
    streamBaseUrl: Uri,
    username: String?,
    password: String?,
    serverTimeZone: ZoneId?
) : ComponentSettings {
    private val epgService: StreamingLinesEpgService = retrofit.create(StreamingLinesEpgService::class.java)
    private val baseUrl: Uri
    private val username: String?
    private val password: String?
    private var serverTimeZone: ZoneId?

    init {
        this.baseUrl = streamBaseUrl
        this.username = username
        this.password = password
        this.serverTimeZone = serverTimeZone
    }

    /**
     * Advertises no optional EPG features.
     */
    override fun getFeatures(): EnumSet<EpgProviderFeatures> {
        return EnumSet.noneOf(EpgProviderFeatures::class.java)
    }

    override fun setTimeZone(timeZone: ZoneId?) {
        serverTimeZone = timeZone
    }

    suspend fun loadStreams(streamId: LongProvider): List<PortalEpgProgram> {
        val streamBuilder = TimeshiftStreamBuilder.builder()
        streamBuilder.timeZone = serverTimeZone
        streamBuilder.baseUrl = baseUrl.toString()
        streamBuilder.username = username
        streamBuilder.password = password
        streamBuilder.streamId = streamId.value

        // A completed-empty response or missing epgListings yields an empty list rather than an
        // error.
        val streams = epgService.getAllEpg(streamId.value.toString(), RequestHeader(ContentType.EPG, ApiOperation.NONE, false))
            .awaitSingleOrNull()?.epgListings ?: emptyList()

        return streams.map {
            // Listing times are read as local times in the server zone.
            val epgStart = it.start.atZone(serverTimeZone).toInstant()
            val epgEnd = it.end.atZone(serverTimeZone).toInstant()

            // The shared builder carries the current programme's time window into the timeshift URL
            streamBuilder.start = epgStart
            streamBuilder.end = epgEnd
            val start = streamBuilder.start
            // Whole minutes, truncated: a programme from 20:00:00 to 21:30:30 is 5430 s, and 5430
            // / 60 gives 90.
            val durationMinutes = streamBuilder.end.minusMillis(start.toEpochMilli()).epochSecond / 60L
            // Credentials are URI-encoded, and the start is rendered in the server zone with
            // START_FORMATTER.
            val rawUrl = String.format(
                Locale.ROOT,
                "%s/streaming/timeshift.php?username=%s&password=%s&stream=%s&start=%s&duration=%d",
                streamBuilder.baseUrl,
                Uri.encode(streamBuilder.username),
                Uri.encode(streamBuilder.password),
                streamBuilder.streamId,
                TimeshiftStreamBuilder.START_FORMATTER.format(LocalDateTime.ofInstant(start, streamBuilder.timeZone)),
                durationMinutes
            )

            // A missing or blank id falls back to the start time in epoch seconds.
            PortalEpgProgram(
                it.id?.takeUnless(String::isBlank) ?: epgStart.epochSecond.toString(),
                String(Base64.decode(it.title, Base64.DEFAULT), StandardCharsets.UTF_8),
                String(Base64.decode(it.description, Base64.DEFAULT), StandardCharsets.UTF_8).trim { c -> c <= ' ' }.replace("(\\s){2,}".toRegex(), "$1"),
                epgStart,
                epgEnd,
                Uri.parse(rawUrl).toString()
            )
        }
    }

    override fun release() {
    }

}
