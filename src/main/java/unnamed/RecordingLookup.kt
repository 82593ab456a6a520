package unnamed

import android.content.Context
import android.database.Cursor
import android.net.Uri
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Optional
import java.util.UUID

/**
 * Reads the PVR service's tasks (scheduled, running and finished recordings) from its content provider
 * ([RecordingsContract]): the rows of a tasks URI, or one task by its id. A row's columns are the ones the
 * recording grid queries (id, channel_name, ..., file_uri); times are epoch milliseconds in the device's zone,
 * durations milliseconds. PvrUtils holds the same row mappers (toScheduledTask, toRecord) but is out of the
 * build with the library internals merged into it, so the rows are read here.
 */
object RecordingLookup {

    /** The columns of a task row. */
    private val COLUMNS = arrayOf(
        "id", "channel_name", "channel_number", "channel_logo", "program_name", "program_description",
        "status", "starts", "ends", "repeat_mode", "duration", "playback_position", "file_uri",
    )

    /** Every task of [uri] (e.g. "tasks", "tasks/scheduled"), newest start first; none when no provider answers. */
    @JvmStatic
    fun find(context: Context, uri: Uri): List<Recording2> =
        query(context, uri, null, null) { toScheduledTask(it) }

    /** Every task of [uri] with its programme's description and file, newest start first (TaskDispatcher kind 3). */
    @JvmStatic
    fun findRecords(context: Context, uri: Uri): List<Recording> =
        query(context, uri, null, null) { toRecord(it) }

    /** The task [id] with its programme's description, as the recording list's footer shows it. */
    @JvmStatic
    fun find(context: Context, id: UUID): Optional<Recording> =
        Optional.ofNullable(query(context, RecordingsContract.buildUri("tasks"), "id = ?", arrayOf(id.toString())) { toRecord(it) }.firstOrNull())

    /** The task [id] with its status, or empty when the service no longer has it. */
    @JvmStatic
    fun findRecording(context: Context, id: UUID): Optional<Recording2> =
        Optional.ofNullable(query(context, RecordingsContract.buildUri("tasks"), "id = ?", arrayOf(id.toString())) { toScheduledTask(it) }.firstOrNull())

    /**
     * The task [id] as a schedule (PvrManager.loadTask): channel, programme, times, status and repeat days; its portal,
     * channel and programme ids and recorder, which the rows do not hold, are [listed]'s (the service's task list).
     */
    @JvmStatic
    fun findTask(context: Context, id: UUID, listed: RecordingTaskData?): Optional<PvrTask> =
        Optional.ofNullable(query(context, RecordingsContract.buildUri("tasks"), "id = ?", arrayOf(id.toString())) { toTask(it, listed) }.firstOrNull())

    /**
     * A movie of a portal's movie page as the movie row the VOD update stores (MappedRequestFlow): portal [portalId],
     * content [type] (movies 2, series 3) as category and movie type; no date, episodes or ratings yet.
     */
    @JvmStatic
    fun toDbMovie(portalId: Long, type: Int, item: MovieItem): DbMovie = DbMovie(portalId, item.categoryId ?: "0", type, item.id, item.id,
        type, item.name.orEmpty(), item.description, null, item.screenshotUri, item.cmd, item.fav == 1, null,
        item.genres.orEmpty().split(", ").filter { it.isNotEmpty() }, 0, null, 0L, false, 0, 1024 or 16384 or 131072 or 2097152 or 16777216)

    /**
     * A search result (MovieLookup) as the movie row it is kept as: portal [portalId], content [type] (movies 2,
     * series 3), the result's id as its id on the portal, its name and picture (as MovieSearchSource keeps a title).
     */
    @JvmStatic
    fun create(portalId: Long, type: Int, item: SearchResultItem): DbMovie = DbMovie(portalId, "0", type, item.id.toString(),
        item.id.toString(), if (type == 3) 17 else 256, item.name, null, null, item.pictureUrl, null, item.getFavorite(), null,
        emptyList<Any>(), 0, HashSet<Any>(), System.currentTimeMillis(), false, 0, 2097152 or 16777216)

    private fun <T> query(context: Context, uri: Uri, selection: String?, args: Array<String>?, map: (Cursor) -> T): List<T> {
        val rows = ArrayList<T>()
        context.contentResolver.query(uri, COLUMNS, selection, args, "starts desc")?.use { cursor ->
            while (cursor.moveToNext()) {
                rows.add(map(cursor))
            }
        }
        return rows
    }

    private fun toScheduledTask(c: Cursor) = Recording2(
        UUID.fromString(c.string("id")),
        c.string("channel_name") ?: "Channel",
        c.int("channel_number"),
        c.string("channel_logo"),
        c.string("program_name"),
        RecordingStatus2.fromValue(c.int("status")),
        c.time("starts"),
        c.time("ends"),
        c.string("file_uri"),
        Duration.ofMillis(c.long("duration")),
        Duration.ofMillis(c.long("playback_position")),
        TaskRepeatMode.fromValue(c.int("repeat_mode")),
        c.string("program_description"),
    )

    /** Durations in whole seconds; the thumbnail slot holds the recording's file. */
    private fun toRecord(c: Cursor) = Recording(
        UUID.fromString(c.string("id")),
        c.string("channel_name") ?: "Channel",
        c.int("channel_number").toString(),
        c.string("channel_logo"),
        c.string("program_name"),
        c.string("program_description"),
        c.time("starts"),
        c.time("ends"),
        (c.long("duration") / 1000).toInt(),
        c.string("file_uri"),
        (c.long("playback_position") / 1000).toInt(),
        RecordingStatus.fromValue(c.int("status")),
        TaskRepeatMode.fromValue(c.int("repeat_mode")),
    )

    private fun toTask(c: Cursor, listed: RecordingTaskData?): PvrTask = PvrTask.builder()
        .id(UUID.fromString(c.string("id")))
        .portalId(listed?.portalId ?: 0).channelId(listed?.channelId ?: 0).programId(listed?.programId ?: 0).recorder(listed?.recorder)
        .channelName(c.string("channel_name") ?: "Channel")
        .channelNumber(c.int("channel_number").toString())
        .channelLogo(c.string("channel_logo"))
        .programName(c.string("program_name"))
        .programDescription(c.string("program_description"))
        .starts(c.time("starts"))
        .ends(c.time("ends"))
        .status(RecordingStatus.fromValue(c.int("status")))
        .repeatMode(TaskRepeatMode.fromValue(c.int("repeat_mode")))
        .build()

    private fun Cursor.index(name: String) = getColumnIndex(name)
    private fun Cursor.string(name: String): String? = index(name).let { if (it < 0 || isNull(it)) null else getString(it) }
    private fun Cursor.int(name: String): Int = index(name).let { if (it < 0 || isNull(it)) 0 else getInt(it) }
    private fun Cursor.long(name: String): Long = index(name).let { if (it < 0 || isNull(it)) 0L else getLong(it) }
    private fun Cursor.time(name: String): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(long(name)), ZoneId.systemDefault())
}
