package unnamed

import com.quatetia.core.ui.activities.ActivityExit

// Hands the exit screen to the common utilities.
suspend fun ActivityExitHandler(exit: ActivityExit) {
    // The exit screen passes itself to its own utilities.
    exit.commonUtils.handleExit(exit)
}
