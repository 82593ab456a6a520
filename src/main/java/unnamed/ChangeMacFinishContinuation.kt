/*
 * Ends the change-MAC settings screen by finishing its activity directly.
 */
package unnamed

import com.quatetia.core.activities.settings.ActivityChangeMac

internal fun runChangeMacFinish(activity: ActivityChangeMac) {
    activity.finish()
}
