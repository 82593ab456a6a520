/*
 * Backs the base view target's drawable get and set with an ImageView's own drawable, and makes
 * two targets equal when their views are equal, whatever subclass they are.
 */
package coil.target

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * A target that loads images into an [ImageView].
 */
open class ImageViewTarget(override val view: ImageView) : GenericViewTarget<ImageView>() {

    override fun getDrawable(): Drawable? = view.drawable

    override fun setDrawable(drawable: Drawable?) {
        return view.setImageDrawable(drawable)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageViewTarget) return false
        return view == other.view
    }

    /**
     * Hashes only the view, the single field equals compares, so equal targets always share a hash
     * code.
     */
    override fun hashCode(): Int {
        return view.hashCode()
    }
}
