/*
 * Shows a short toast on the PVR schedule screen saying the task doesn't exist.
 */
package unnamed

import android.widget.Toast
import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity

class TaskMissingToastCoroutine(
    private val activity: NewPvrScheduleActivity,
) {
    fun run() {
        Toast.makeText(activity, "Task doesn't exist", Toast.LENGTH_SHORT).show()
    }
}
