/*
 * Runs the PvrConnectionObserver block while the activity is at least STARTED, cancelling it below
 * that, until destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity

internal suspend fun NewPvrScheduleActivity.observePvrWhileStarted() {
    repeatOnLifecycle(Lifecycle.State.STARTED, PvrConnectionObserver(this, null))
}
