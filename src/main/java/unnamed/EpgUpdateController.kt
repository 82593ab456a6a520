/*
 * Turns EPG update triggers into calls on a lazily created auto-update manager. handleAction picks
 * the work by source: app start and resume run onStart on the main thread, while the manual,
 * setting and scroll triggers go through launchCancellable on this controller's IO scope with
 * refreshDelay. onStart enables or disables automatic updates from the device setting. It then
 * requests an update if the manager is idle, with a 30-second minimum.
 */
package unnamed

import android.content.Context
import java.time.Duration
import java.time.temporal.ChronoUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class EpgUpdateController(
    val settingsRepository: DeviceSettings,
    val quateTiaUtils: QuateTiaUtils,
    context: Context,
    @JvmField val mediaPlayerLazy: Lazy<Player>,
    val epgAutoUpdateManagerLazy: Lazy<IEpgAutoUpdateManager>
) : UpdateControl {

    @JvmField val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Makes onChannelsLoaded calls from the IO scope run one at a time.
     */
    @JvmField val lock = ReentrantLock()
    val appContext: Context = context.applicationContext

    /**
     * Only AppStart calls onComplete, after onStart has finished; sources not listed do nothing.
     */
    suspend fun handleAction(source: EpgUpdateSource, onComplete: EpgUpdateTask) {
        when (source) {
            EpgUpdateSource.AppStart -> {
                withContext(Dispatchers.Main) {
                    onStart()
                }
                onComplete()
            }

            EpgUpdateSource.AppResume -> {
                withContext(Dispatchers.Main) {
                    onStart()
                }
            }

            EpgUpdateSource.Manual -> {
                launchCancellable(scope, appContext, refreshDelay) {
                    onChannelsLoaded()
                }
            }

            EpgUpdateSource.Setting -> {
                launchCancellable(scope, appContext, refreshDelay) {
                    // Waits one second and then runs onStart without the lock, unlike Manual and
                    // ViewScroll.
                    delay(1_000)
                    onStart()
                }
            }

            EpgUpdateSource.ViewScroll -> {
                launchCancellable(scope, appContext, refreshDelay) {
                    onChannelsLoaded()
                }
            }

            else -> Unit
        }
    }

    private fun onStart() {
        if (settingsRepository.updateEpgOnAppStart) {
            epgAutoUpdateManagerLazy.value.enable()
        } else {
            epgAutoUpdateManagerLazy.value.disable()
        }
        epgAutoUpdateManagerLazy.value.updateIfIdle(minimum = checkInterval)
    }

    private fun onChannelsLoaded() {
        lock.withLock {
            onStart()
        }
    }

    companion object {
        val refreshDelay = 60.seconds
        val checkInterval: Duration = Duration.of(30L, ChronoUnit.SECONDS)
    }

}
