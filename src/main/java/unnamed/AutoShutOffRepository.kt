package unnamed

import android.app.Activity
import android.content.Context
import java.time.Instant
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The auto shut-off: the delay chosen in the side menu, kept in the settings row (auto_shut_off), and the
 * delay in force for the running app, which the shut-off watch reads ([delayOption]; NEVER until it is
 * loaded from the settings). The watch ([periodicSync]) starts with this repository.
 */
class AutoShutOffRepository(val context: Context, val settingsRepository: SettingsRepository) {
    @JvmField
    var delayOption: DelayOption = DelayOption.NEVER

    /** When the user last pressed a key on a screen that reports it (the search and VOD screens' onKeyDown). */
    @JvmField
    var lastInteraction: Instant = Instant.now()

    /** The screens the shut-off watches while they show (the VOD player, onStart); the shutdown finishes them. */
    @JvmField
    val pending = WeakHashMap<Activity, Boolean>()

    /** The shut-off watch, checking once a minute from the start. */
    @JvmField
    var job: Job? = CoroutineScope(Dispatchers.Main).launch { periodicSync() }

    /** Stores [option] and puts it in force at once. */
    fun setAutoShutOff(option: DelayOption) {
        (settingsRepository as ConfigurationStateHolder).setAutoShutOff(option)
        delayOption = option
    }

    /** [activity] shows: it is watched from now, as if a key had just been pressed. */
    fun attach(activity: Activity) {
        pending[activity] = true
        lastInteraction = Instant.now()
    }

    /** [activity] leaves the screen: it is no longer watched. */
    fun detach(activity: Activity) {
        pending.remove(activity)
    }
}
