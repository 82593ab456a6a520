/*
 * Places a popup after layout by setting its FrameLayout margins against the anchor rectangle for
 * the chosen corner. It reads the popup's measured size, so it only works once measuring is done.
 * It then unregisters itself, so it runs for one global layout pass only.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * Helper class to respect anchor layout when positioning the popup.
 */
class PopupPositioner(
    val target: PopupTarget,
    val position: Corner,
    val anchorRect: Rect,
    val anchorView: View
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val popupView = target.popupView()
        val popupParams = popupView.layoutParams as FrameLayout.LayoutParams
        val popupWidth = popupView.measuredWidth
        val popupHeight = popupView.measuredHeight
        when (position) {
            // Top corners put the popup's bottom edge on the anchor's bottom: a bottom of 500 and
            // a height of 120 give a topMargin of 380. Bottom corners start the popup at the
            // anchor's bottom.
            Corner.TOP_LEFT -> {
                popupParams.leftMargin = anchorRect.left
                popupParams.topMargin = anchorRect.bottom - popupHeight
            }

            Corner.TOP_RIGHT -> {
                // Right corners line up the popup's right edge with the anchor's right: a right of
                // 800 and a width of 200 give a leftMargin of 600.
                popupParams.leftMargin = anchorRect.right - popupWidth
                popupParams.topMargin = anchorRect.bottom - popupHeight
            }

            Corner.BOTTOM_LEFT -> {
                popupParams.leftMargin = anchorRect.left
                popupParams.topMargin = anchorRect.bottom
            }

            Corner.BOTTOM_RIGHT -> {
                popupParams.leftMargin = anchorRect.right - popupWidth
                popupParams.topMargin = anchorRect.bottom
            }
        }
        popupView.layoutParams = popupParams
        anchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
