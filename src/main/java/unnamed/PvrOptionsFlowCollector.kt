package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.quatetia.features.menu.ui.FragmentPvrOptions
import kotlinx.coroutines.CoroutineScope

// Runs the PVR options loader while the fragment's view lifecycle is at least STARTED.
fun PvrOptionsFlowCollector(fragment: FragmentPvrOptions): suspend CoroutineScope.() -> Unit = {
    // The lifecycle source decides when the loader runs and stops.
    val flow = fragment.viewLifecycleOwner
    flow.repeatOnLifecycle(Lifecycle.State.STARTED) { fragment.loadPvrOptions() }
}
