package unnamed

import java.time.Instant
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both durations are 60 seconds. The call suspends for as long as the periodic flow runs.
 */
suspend fun AutoShutOffRepository.periodicSync() {
    flow {
        PeriodicFlowLambda(60.seconds.inWholeMilliseconds, 60.seconds.inWholeMilliseconds)(this)
    }.collect {
        val now = Instant.now()
        // Load the configured delay the first time it is needed; with NEVER it is read again next time.
        if (delayOption == DelayOption.NEVER) {
            delayOption = (settingsRepository as SettingsRepositoryImpl).settings.autoShutOff
        }
        val option = delayOption
        if (option != DelayOption.NEVER) {
            // isBefore is strict, so at exactly the deadline nothing has expired yet.
            val expired = lastInteraction.plusMillis(option.toMillis()).isBefore(now)
            // Shutdown needs an expired deadline and a live watched screen.
            if (expired && pending.isNotEmpty()) {
                withContext(Dispatchers.Main) { AutoShutdownJob(this@periodicSync).run() }
            }
        }
    }
}
