package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.leanback.widget.BrowseFrameLayout
import java.lang.ref.WeakReference

/**
 * The VOD grid's frame (leanback's grid_frame), held weakly. [hasFocus] follows whether a card has the focus; a
 * focus search out of the grid goes to the view the fragment's tag names as android:nextFocusLeft/Up/Right/Down
 * (TaggedDispatcher's focus search, tag 2), shown first where [revealHidden] and it is invisible.
 */
class GridFrameHolder(@JvmField val revealHidden: Boolean) {
    @JvmField var hasFocus = false
    @JvmField var frameRef = WeakReference<View>(null)
    @JvmField var leftId = 0
    @JvmField var rightId = 0
    @JvmField var upId = 0
    @JvmField var downId = 0

    /** Reads android:nextFocusLeft, Right, Up and Down of the fragment's tag in its layout (in attribute id order). */
    fun readAttributes(context: Context, attrs: AttributeSet) {
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.nextFocusLeft,
            android.R.attr.nextFocusRight, android.R.attr.nextFocusUp, android.R.attr.nextFocusDown))
        leftId = values.getResourceId(0, 0)
        rightId = values.getResourceId(1, 0)
        upId = values.getResourceId(2, 0)
        downId = values.getResourceId(3, 0)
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
        frame.setOnFocusSearchListener(TaggedDispatcher(this, 2))
    }
}
