package unnamed

import com.quatetia.core.module.vod.activity.grid.VodGridFragment

// Moves focus into the fragment's view in the given direction, if it has one.
suspend fun VodGridFocusRequest(fragment: VodGridFragment, direction: Int): Unit {
    // With no view, no request is made.
    fragment.view?.requestFocus(direction)
}
