/*
 * Starts LoadingAnimationActivity from the controller's context unless one is already among the
 * activities the AppVisibilityHandler tracks.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.quatetia.features.ui.animations.LoadingAnimationActivity

class LoadingAnimationLauncher(private val controller: LoadingAnimationController) {
    suspend fun launch() {
        val tracker = controller.activityTracker as AppVisibilityHandler
        val running =
            synchronized(tracker.activities) {
                tracker.activities
                    .mapNotNull { it.get() as Activity? }
                    .any { it.javaClass == LoadingAnimationActivity::class.java }
            }
        if (!running) {
            val intent =
                Intent(controller.context, LoadingAnimationActivity::class.java).apply {
                    // NEW_TASK lets a non-Activity context start it, and SINGLE_TOP reuses an
                    // instance already on top.
                    setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION,
                    )
                }
            controller.context.startActivity(intent)
        }
    }
}
