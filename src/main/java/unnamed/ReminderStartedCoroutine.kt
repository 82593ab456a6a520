/*
 * Ties a ReminderRemindJob for the fragment to the fragment's view lifecycle while that lifecycle
 * is at least STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment
import kotlinx.coroutines.CoroutineScope

internal class ReminderStartedCoroutine(
    private val fragment: ReminderMessageFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle runs the block each time the view reaches STARTED and cancels it on
        // stop. It suspends until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            { ReminderRemindJob(fragment) }
        )
    }
}
