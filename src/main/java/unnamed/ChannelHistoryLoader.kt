package unnamed

import com.obretix.mygicaiptv.activity.tv.history.ActivityChannelHistory
import kotlinx.coroutines.Dispatchers

class ChannelHistoryLoader(private val history: ActivityChannelHistory) {
    suspend fun load() {
        // Runs on the main dispatcher, so the coroutine can touch the activity's views.
        CoroutineUtils.withContext(Dispatchers.Main, ChannelHistoryCoroutine2(history, null))
    }
}
