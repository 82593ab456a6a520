package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.View
import androidx.leanback.widget.BrowseFrameLayout
import java.lang.ref.WeakReference

/**
 * The VOD category grid's frame (leanback's grid_frame), held weakly. [hasFocus] follows whether a card has
 * the focus; a move left out of the grid goes to the view the fragment's tag names as android:nextFocusLeft.
 */
class GridFrameHolder(@JvmField var hasFocus: Boolean) {
    @JvmField var frameRef = WeakReference<View>(null)
    private var nextFocusLeftId = View.NO_ID

    /** Reads android:nextFocusLeft of the fragment's tag in its layout. */
    fun readAttributes(context: Context, attrs: AttributeSet) {
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.nextFocusLeft))
        nextFocusLeftId = values.getResourceId(0, View.NO_ID)
        values.recycle()
    }

    fun attach(frame: BrowseFrameLayout) {
        frameRef = WeakReference(frame)
        frame.setOnChildFocusListener(object : BrowseFrameLayout.OnChildFocusListener {
            override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: android.graphics.Rect?) = false

            override fun onRequestChildFocus(child: View?, focused: View?) {
                hasFocus = focused != null
            }
        })
        frame.setOnFocusSearchListener { focused, direction ->
            if (direction == View.FOCUS_LEFT && nextFocusLeftId != View.NO_ID &&
                FocusFinder.getInstance().findNextFocus(frame, focused, direction) == null
            ) {
                frame.rootView.findViewById(nextFocusLeftId)
            } else {
                null
            }
        }
    }
}
