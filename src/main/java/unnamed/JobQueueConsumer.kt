package unnamed

import kotlin.time.Duration

/** Takes the next automatic EPG update after a delay (EpgAutoUpdateManagerImpl). */
interface JobQueueConsumer {
    fun schedule(delay: Duration)
}
