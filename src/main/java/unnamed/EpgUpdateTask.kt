package unnamed

import java.time.Duration

/** What [EpgUpdateController] runs once an app start has set up the automatic updates: the guide's update, now. */
class EpgUpdateTask(private val controller: EpgUpdateController) {
    operator fun invoke() = controller.epgAutoUpdateManagerLazy.get().updateIfIdle(Duration.ZERO)
}
