/*
 * A FrameLayout that, at construction, inflates the view_modern_clock layout into itself as its
 * child.
 */
package com.quatetia.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.softbox.iptv.R
import unnamed.ModernClockBinding

class ViewModernClock(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    init {
        val inflater = LayoutInflater.from(context)
        // The layout editor inflates the plain resource, while at runtime
        // ModernClockBinding.inflate attaches the content; the returned binding is not kept in
        // either case.
        if (isInEditMode) {
            inflater.inflate(R.layout.view_modern_clock, this, true)
        } else {
            ModernClockBinding.inflate(inflater, this, true)
        }
    }

}
