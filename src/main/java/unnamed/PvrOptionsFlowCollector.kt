package unnamed

import com.quatetia.features.menu.ui.FragmentPvrOptions

// Runs the PVR options loader while the fragment's lifecycle is at least STARTED.
suspend fun PvrOptionsFlowCollector(fragment: FragmentPvrOptions) {
    // The lifecycle source decides when the loader runs and stops.
    val flow = fragment.lifecycleSource()
    LifecycleUtils.repeatOnState(flow, LifecycleState.STARTED, PvrOptionsLoadCoroutine2(fragment, null))
}
