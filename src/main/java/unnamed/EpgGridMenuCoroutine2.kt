package unnamed

import com.obretix.mygicaiptv.activity.epg.grid.EpgGridItemMenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EpgGridMenuCoroutine2(
    private val activity: EpgGridItemMenuActivity,
    ) {

    suspend fun run() {
        // The reminder toggle runs on Dispatchers.IO, not the caller's context.
        withContext(Dispatchers.IO) {
            ReminderToggleCoroutine(activity).run()
        }
    }
}
