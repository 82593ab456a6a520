package unnamed

import java.util.UUID

/**
 * A finished recording as the launcher's recordings row shows it (a row of the PVR companion's
 * recordings provider): its task id, description, file, start and duration.
 */
class RecordingItem(
    val taskId: UUID,
    val description: String?,
    val fileUri: String?,
    val starts: Long,
    val duration: Long,
) : Item {
    override fun getId(): Any = taskId
}

/** Reads a recording from the recordings provider's row ("id", "task_description", "file_uri", "starts", "duration"). */
object PvrTaskMapper {
    @JvmStatic
    fun fromCursor(cursor: android.database.Cursor): RecordingItem = RecordingItem(
        UUID.fromString(cursor.getString(0)),
        cursor.getString(1),
        cursor.getString(2),
        cursor.getLong(3),
        cursor.getLong(4),
    )
}
