package unnamed

import com.quatetia.core.module.vod.activity.grid.VodGridFragment

// Moves focus to the fragment's focus view in the given direction, if there is one.
suspend fun VodGridFocusRequest(fragment: VodGridFragment, direction: Int): Unit {
    // With no focus view, no request is made.
    fragment.focusView?.requestFocus(direction)
}
