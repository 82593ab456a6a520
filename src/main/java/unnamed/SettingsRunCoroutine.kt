package unnamed

import com.valneza.launcher.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope

class SettingsRunCoroutine(private val runner: SettingsRunner, private val activity: SettingsActivity) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val flow = FlowCollectorWrapper(runner.source, 3)
        val collector = SuspendDispatcher(activity, 3)
        // Suspends while collecting, and hands each value to the activity's dispatcher.
        flow.collect(collector)
    }
}
