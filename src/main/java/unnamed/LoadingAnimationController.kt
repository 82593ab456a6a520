package unnamed

import android.content.Context

/** The host of LoadingAnimationLauncher: the app's context and its activity tracker (an AppVisibilityHandler). */
class LoadingAnimationController(val context: Context, val activityTracker: Any)
