package unnamed

import android.app.Application
import java.util.Timer
import java.util.TimerTask

/**
 * BuzzAppBase.onCreate's one-shot task on its own Timer, 2 s after the start: it ends the timer, so the
 * timer's thread does not outlive the start.
 */
class StartupTimerTask(private val app: Application, private val timer: Timer) : TimerTask() {
    override fun run() {
        timer.cancel()
    }
}
