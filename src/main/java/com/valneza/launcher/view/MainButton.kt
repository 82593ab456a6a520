/*
 * A FrameLayout button that inflates its label and icon into itself and fills them from the
 * mainButton styled attributes. While it is attached, the listener registered on the view is a
 * FocusChangeRouter. Listeners set by callers are only stored in focusChangeListener.
 */
package com.valneza.launcher.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import unnamed.FocusChangeRouter
import unnamed.ViewMainButtonBinding
import unnamed.StyleableAttrs

class MainButton(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, DEFAULT_STYLE) {
    companion object {
        private const val DEFAULT_STYLE = 0
    }

    val binding =
        ViewMainButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var focusChangeListener: View.OnFocusChangeListener? = null

    init {
        context.theme
            .obtainStyledAttributes(attrs, StyleableAttrs.mainButton, DEFAULT_STYLE, 0).run {
                try {
                    // Index 1 holds the label and index 0 the icon, and the TypedArray is recycled
                    // even if reading throws.
                    binding.label.text = getString(1)
                    binding.icon.setImageDrawable(getDrawable(0))
                } finally {
                    recycle()
                }
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Calling super skips the override below, which would only store the router.
        super.setOnFocusChangeListener(FocusChangeRouter(this, 2))
    }

    override fun onDetachedFromWindow() {
        super.setOnFocusChangeListener(null)
        super.onDetachedFromWindow()
    }

    // Keeps the listener instead of registering it on the view.
    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        focusChangeListener = listener
    }
}
