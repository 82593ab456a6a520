/*
 * Runs the activity's loadEpgForChannel step as a suspending call.
 */
package unnamed

import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity

suspend fun PvrScheduleActivityCoroutine(activity: NewPvrScheduleActivity) {
    activity.loadEpgForChannel()
}
