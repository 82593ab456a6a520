/*
 * Queries the recordings provider for PVR tasks, newest start first, maps each row to an item,
 * stores the list and refreshes the layout on the main thread.
 */
package unnamed

import android.content.Context
import com.valneza.launcher.view.pvr.FavPvrRecordingList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FavPvrRecordingList.loadTasks(context: Context) {
    val uri = RecordingsContract.buildUri("tasks")
    val tasks = ArrayList<Item>()

    try {
        context.contentResolver.query(uri, arrayOf("id", "task_description", "file_uri", "starts", "duration"), null, null, "starts desc", null)?.use { cursor ->
            while (cursor.moveToNext()) {
                tasks.add(PvrTaskMapper.fromCursor(cursor))
            }
        }
    } catch (ex: NullPointerException) {
        Log2.logger.logException(ex)
    }
    setItems(tasks)

    withContext(Dispatchers.Main) { refreshLayout() }
}
