/*
 * Puts the result's recording on the activity binding and sets the footer's colour keys from the
 * row's status, then returns the footer.
 */
package unnamed

import com.quatetia.core.pvr.activities.RecordingListActivity
import com.quatetia.core.ui.views.footer.FooterModern
import com.softbox.iptv.R
import java.util.Optional

class RecordingFooterUpdater(
    private val activity: RecordingListActivity,
    private val result: Optional<Recording>,
    private val row: Recording2,
) {
    fun update(): FooterModern = activity.binding.let { binding ->
        binding.recording = result.get()
        binding.footer.also {
            when (row.status) {
                RecordingStatus2.RECORDING,
                RecordingStatus2.SCHEDULED,
                -> {
                    it.setGreenRes(R.string.key_cancel)
                    it.setYellowRes(R.string.key_change)
                    it.setSeparators(true, true, true, true)
                }

                else -> {
                    // For any other status the green label is cleared, the yellow resource is
                    // reset to 0, and the last two separators are turned off.
                    it.setGreen("")
                    it.setYellowRes(0)
                    it.setSeparators(true, true, false, false)
                }
            }
        }
    }
}
