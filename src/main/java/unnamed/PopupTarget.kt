package unnamed

import android.view.View

/** A pop-up menu that PopupPositioner places at its anchor: the view it moves. */
interface PopupTarget {
    fun popupView(): View
}
