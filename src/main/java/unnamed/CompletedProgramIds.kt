package unnamed

import android.content.Context

/**
 * The EPG programme row ids of the PVR's completed recordings (the counterpart of
 * [notCompletedProgramIdsLoader]); empty when the PVR app does not answer.
 */
fun loadProgramIdsFromCompletedQueue(context: Context): List<Long> {
    val ids = ArrayList<Long>()
    try {
        val cursor = context.contentResolver.query(
            RecordingsContract.buildUri("programs/completed/ids"), arrayOf("program_id"), null, null, null,
        ) ?: return ids
        cursor.use {
            val column = it.getColumnIndexOrThrow("program_id")
            while (it.moveToNext()) {
                ids.add(it.getLong(column))
            }
        }
    } catch (e: IllegalArgumentException) {
        Log2.logger.error(e)
    } catch (e: SecurityException) {
        Log2.logger.error(e)
    }
    return ids
}
