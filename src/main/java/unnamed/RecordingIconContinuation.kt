/*
 * Feeds the fragment's flow, limited to when its view is started, through a recording-state
 * mapping into the icon collector, dropping errors from the mapped flow.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.quatetia.core.ui.views.pvr.FragmentRecordingIcon
import kotlinx.coroutines.flow.catch

internal suspend fun runRecordingIcon(fragment: FragmentRecordingIcon) {
    val baseFlow = fragment.flow
    // Only receive updates while the view is at least started
    val lifecycleFlow = baseFlow.flowWithLifecycle(
        fragment.viewLifecycleOwner.lifecycle,
        Lifecycle.State.STARTED
    )
    val iconFlow = FlowUtils.adapt(RecordingStateFlow(lifecycleFlow, fragment, 2).catch { })
    iconFlow.collect(RecordingIconCollector(fragment, 10))
    // This is reached only after the icon collection completes; repeatOnLifecycle then suspends
    // until the view lifecycle is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        LifecycleStateCollector(fragment)
    }
}
