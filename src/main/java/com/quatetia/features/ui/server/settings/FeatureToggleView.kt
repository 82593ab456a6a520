/*
 * Builds a ConstraintLayout that inflates a label and value row and wraps its two TextViews in a
 * binding. It fills them from the FeatureToggleView XML attributes, and setLabel and setValue
 * replace the text later.
 */
package com.quatetia.features.ui.server.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.softbox.iptv.R
import unnamed.ViewAddConnectionFeatureToggleBinding

class FeatureToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    val binding: ViewAddConnectionFeatureToggleBinding

    /**
     * The row is inflated with attachToRoot false and then added by hand, so its root becomes this
     * view's single child.
     */
    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_add_connection_feature_toggle, this, false)
        addView(view)
        val label: TextView = ViewBindings.findChildViewById(view, R.id.label)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.label))
        val value: TextView = ViewBindings.findChildViewById(view, R.id.value)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.value))
        binding = ViewAddConnectionFeatureToggleBinding(label, value)

        // Styleable index 0 becomes the label and index 1 the value; an attribute that is not set
        // gives null, which leaves the text empty.
        context.theme.obtainStyledAttributes(attrs, R.styleable.FeatureToggleView, 0, 0).run {
            try {
                setLabel(getText(0))
                setValue(getText(1))
            } finally {
                // Recycling in finally releases the TypedArray even if setting the text throws.
                recycle()
            }
        }
    }

    fun setLabel(label: CharSequence?) {
        binding.label.text = label
    }

    fun setValue(value: CharSequence?) {
        binding.value.text = value
    }

}
