package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The main screen's view model (MainActivity.viewModel(), the pages' homeViewModel): the state its pages share. */
class MainViewModel : ViewModel() {
    private val state = MutableStateFlow(ActivityState.EXPLORE)

    val activityState: StateFlow<ActivityState> get() = state

    fun setActivityState(activityState: ActivityState) {
        state.value = activityState
    }
}
