package unnamed

import android.view.View

/** Shows or hides the video surface ([view]) on the main thread. */
class SurfaceVisibilityTask(private val visible: Boolean, private val view: View, @JvmField val kind: Int) : Runnable {
    override fun run() {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
