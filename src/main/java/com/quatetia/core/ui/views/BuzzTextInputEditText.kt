/*
 * A text field that marks key events from a keyboard as D-pad events before dispatching them. A
 * theme attribute, read once at construction, can also make it move the caret to the end of the
 * text whenever focus changes.
 */
package com.quatetia.core.ui.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.InputDevice
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText
import com.softbox.iptv.R

class BuzzTextInputEditText(
    context: Context,
    attrs: AttributeSet?,
) : TextInputEditText(context, attrs, 0) {

    private val selectionMode: Int

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BuzzTextInputEditText, 0, 0)
        selectionMode = try {
            // Reads index 0 of the styleable array, defaulting to 0; the finally block recycles
            // the TypedArray even when reading fails.
            typedArray.getInt(0, 0)
        } finally {
            typedArray.recycle()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Source values are bit flags, so each is tested with a mask; only keyboard events that
        // lack the D-pad bit get it added, and all other events pass through unchanged.
        if (event.source and InputDevice.SOURCE_KEYBOARD == InputDevice.SOURCE_KEYBOARD &&
            event.source and InputDevice.SOURCE_DPAD != InputDevice.SOURCE_DPAD
        ) {
            event.source = event.source or InputDevice.SOURCE_DPAD
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Mode 1 runs on both gaining and losing focus and puts the caret after the last
        // character; null text gives position 0.
        if (selectionMode == 1) {
            val position = text?.toString()?.length ?: 0
            setSelection(position)
        }
    }
}
