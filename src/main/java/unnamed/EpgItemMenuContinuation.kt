/*
 * Suspends until the EPG grid item menu activity loads its program model.
 */
package unnamed

import com.obretix.mygicaiptv.activity.epg.grid.EpgGridItemMenuActivity

internal suspend fun runEpgItemMenu(activity: EpgGridItemMenuActivity) {
    activity.loadProgramModel()
}
