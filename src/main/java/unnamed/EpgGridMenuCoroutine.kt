/*
 * Passes an EpgGridMenuBlock for the activity to CoroutineUtils.withContext with Dispatchers.b.
 */
package unnamed

import com.obretix.mygicaiptv.activity.epg.grid.EpgGridItemMenuActivity

class EpgGridMenuCoroutine(
    private val activity: EpgGridItemMenuActivity,
) {
    suspend fun invoke() {
        CoroutineUtils.withContext(Dispatchers.b, EpgGridMenuBlock(activity))
    }
}
