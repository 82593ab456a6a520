package coil.target

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import unnamed.DrawableTarget
import unnamed.StartStopObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A base target for views.
 *
 * This takes care of updating the [Animatable] drawable and forwarding lifecycle calls.
 */
abstract class GenericViewTarget<T : View> : StartStopObserver, DrawableTarget {

    /**
     * Tracks the last start/stop event, so a drawable set later still starts or stops to match.
     */
    @JvmField
    var isStarted = false

    /** The [ImageView] that the target is loading the image into. */
    abstract val view: ImageView

    /** Get the target's current drawable. */
    abstract fun getDrawable(): Drawable?

    /** Set the target's current drawable. */
    abstract fun setDrawable(drawable: Drawable?)

    /**
     * Start or stop the target's current drawable if it's [Animatable].
     */
    fun updateAnimation() {
        // Null and non-animatable drawables have nothing to start or stop.
        val animatable = getDrawable() as? Animatable ?: return

        if (isStarted) {
            animatable.start()
        } else {
            animatable.stop()
        }
    }

    /** Replaces the target's previous drawable and calls [updateAnimation]. */
    fun replaceDrawable(drawable: Drawable?) {
        (getDrawable() as? Animatable)?.stop()
        // The outgoing animatable was stopped above so it does not keep running once replaced; the
        // new one then follows isStarted.
        setDrawable(drawable)
        updateAnimation()
    }

    override fun onStart(owner: LifecycleOwner) {
        // The flag must be set before updateAnimation, which reads it to choose start or stop.
        isStarted = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimation()
    }
}
