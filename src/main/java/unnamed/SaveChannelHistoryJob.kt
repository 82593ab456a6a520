/*
 * Saves the chosen channel under its category in the channel history manager. After that it
 * finishes the activity with the given model.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import com.obretix.mygicaiptv.activity.tv.history.ActivityChannelHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveChannelHistoryJob(private val context: ActivityChannelHistory, private val category: Category, private val channel: DBChannel, private val model: ChannelHistoryModel) {
    suspend fun run() {
        val channelHistoryManager = context.channelHistoryManager
        channelHistoryManager.save(category, channel)
        // Finishing waits for the save and runs on the main dispatcher, because it acts on the
        // activity.
        withContext(Dispatchers.Main) {
            context.finishWithModelItem(model)
        }
    }
}
