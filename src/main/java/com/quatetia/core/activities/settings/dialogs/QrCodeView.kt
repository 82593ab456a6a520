/*
 * An image view that reports every size change to an optional listener as a Size. A caller can
 * then draw content, such as a QR code, at the view's real dimensions.
 */
package com.quatetia.core.activities.settings.dialogs

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import androidx.appcompat.widget.AppCompatImageView as BaseView
import unnamed.SizeChangedListener

class QrCodeView @Suppress("UNUSED") constructor(
    context: Context,
    attrs: AttributeSet?
): BaseView(context, attrs, 0) {

    var sizeChangedListener: SizeChangedListener? = null

    @Suppress("UNUSED")
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This runs after super so the view already has its new size; a null listener means the
        // change is ignored.
        sizeChangedListener?.accept(Size(w, h))
    }

}
