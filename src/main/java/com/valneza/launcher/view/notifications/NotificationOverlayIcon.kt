/*
 * Shows a notification count badge whose number comes from a styled attribute at construction and
 * later from setNotifications. The first init block inflates the layout and binds the count text.
 * The second, which needs that binding, reads the attribute and applies it. Outside edit mode the
 * badge is hidden for counts of zero or less.
 */
package com.valneza.launcher.view.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.softbox.iptv.R
import unnamed.NotificationOverlayIconBinding
import unnamed.StyleableAttrs

class NotificationOverlayIcon(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding: NotificationOverlayIconBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_notification_overlay_icon, this, false)
        addView(view)

        val notifications: TextView? = ViewBindings.findChildViewById(view, R.id.notifications)
        if (notifications == null) {
            throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(R.id.notifications)
            )
        }
        binding = NotificationOverlayIconBinding(view as FrameLayout, notifications, 0)
    }

    init {
        context.theme.obtainStyledAttributes(
            attrs, StyleableAttrs.notificationOverlayIcon,
            0, 0
        ).apply {
            try {
                // Reads index 0 of the styleable set with a default of 0, so a layout without the
                // attribute starts hidden outside edit mode.
                setNotifications(getInt(0, 0))
            } finally {
                // In finally, so the TypedArray is recycled even if applying the count throws.
                recycle()
            }
        }
    }

    fun setNotifications(num: Int) {
        (binding.text as TextView).text = when {
            // Counts up to 9 are shown as digits and anything from 10 up as "+"; for example, 12
            // shows "+".
            num <= 9 -> num.toString()
            else -> "+"
        }

        // In edit mode visibility is never changed, so a preview with count 0 still shows the
        // badge.
        if (!isInEditMode) {
            (binding.rootLayout as FrameLayout).visibility = if (num > 0) View.VISIBLE else View.GONE
        }
    }
}
