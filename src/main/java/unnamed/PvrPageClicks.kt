package unnamed

import android.content.Intent
import androidx.navigation.ActionOnlyNavDirections
import com.quatetia.features.menu.ui.FragmentPvr
import com.softbox.iptv.R

/* The items of the side menu's recordings page (FragmentPvr). */

/** Opens the recordings, as a grid or a list as the PVR list style setting says. */
class RecordingsClick(private val page: FragmentPvr) : () -> Unit {
    override fun invoke() {
        val activity = page.requireActivity()
        val screen = when (page.settingsRepository.settings.pvrListStyle) {
            PvrListStyle.GRID -> "com.quatetia.core.pvr.activities.RecordingGridActivity"
            PvrListStyle.LIST -> "com.quatetia.core.pvr.activities.RecordingListActivity"
        }
        activity.startActivity(Intent().setClassName(activity, screen))
    }
}

/** Opens the schedule manager. */
class ScheduledClick(private val page: FragmentPvr) : () -> Unit {
    override fun invoke() {
        val activity = page.requireActivity()
        activity.startActivity(Intent().setClassName(activity, "com.quatetia.core.pvr.activities.ScheduleManagerActivity"))
    }
}

/** Moves to the PVR options page of the menu. */
class OptionsClick(private val page: FragmentPvr) : () -> Unit {
    override fun invoke() {
        NavigationSavedState.saveFocusState(page.requireActivity(), ActionOnlyNavDirections(R.id.action_pvr_to_pvr_options))
    }
}

/** Opens the movie downloads. */
class VodDownloadsClick(private val page: FragmentPvr) : () -> Unit {
    override fun invoke() = page.runOnContentView(ActivityNavigationAction(0))
}

/** Opens the catch-up downloads. */
class CatchupDownloadsClick(private val page: FragmentPvr) : () -> Unit {
    override fun invoke() = page.runOnContentView(ActivityNavigationAction(1))
}
