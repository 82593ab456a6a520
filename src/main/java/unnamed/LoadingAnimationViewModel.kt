package unnamed

import androidx.lifecycle.ViewModel

/** The loading screen's view model; the screen keeps no state of its own while the start route is decided. */
class LoadingAnimationViewModel : ViewModel()
