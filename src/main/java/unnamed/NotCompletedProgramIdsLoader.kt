package unnamed

import android.content.Context

/**
 * Get a list of not completed program ids
 * @return list of not completed program ids
 */
fun notCompletedProgramIdsLoader(context: Context): ArrayList<Long> {
    val programIdList = ArrayList<Long>() // List to hold the program ids
    val uri = RecordingsContract.buildUri("programs/not_completed/ids")
    val projection = arrayOf(
        "id",
        "channel_name",
        "channel_number",
        "channel_logo",
        "program_name",
        "status",
        "starts",
        "ends",
        "repeat_mode",
        "duration",
        "playback_position",
        "file_uri",
        "program_id"
    )
    val url = context.contentResolver
    try {
        val cursor = url.query(
            uri,
            projection,
            null, null, null, null
        ) ?: return programIdList
        // use closes the cursor even if reading throws.
        cursor.use {
            while (it.moveToNext()) {
                // Get the value of the 'program_id' column
                val programId = it.getLongByName("program_id")
                programIdList.add(programId)
            }
        }
    } catch (e: NullPointerException) {
        Log2.logger.error(e)
    } catch (e: IllegalStateException) {
        Log2.logger.error(e)
    }
    return programIdList
}
