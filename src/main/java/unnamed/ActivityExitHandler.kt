package unnamed

import com.quatetia.core.ui.activities.ActivityExit

// Exits from the exit screen: stops the player and closes the app's task.
suspend fun ActivityExitHandler(exit: ActivityExit) {
    exit.exitAction.stop()
    exit.finishAffinity()
}
