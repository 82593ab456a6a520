package unnamed

import com.obretix.mygicaiptv.activity.epg.grid.EpgGridItemMenuActivity
import kotlinx.coroutines.withContext

class EpgGridMenuCoroutine2(
    private val activity: EpgGridItemMenuActivity,
    ) {

    suspend fun run() {
        // The reminder toggle runs on kv2.b, not the caller's context.
        withContext(kv2.b) {
            ReminderToggleCoroutine(activity).run()
        }
    }
}
