/*
 * A ConstraintLayout that inflates the backup big-button layout into itself and finds the layout's
 * description, icon and title views. It then fills them from the XML attributes once, at
 * construction. The setters replace each part later from a resource id. If the layout lacks one of
 * the three views, construction fails with a NullPointerException that names that view's resource.
 */
package com.quatetia.features.backups.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.softbox.iptv.R
import unnamed.ItemBackupBigButtonBinding
import unnamed.Styleables
import androidx.viewbinding.ViewBindings

class BackupBigButton(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet, 0) {

    @JvmField
    val binding: ItemBackupBigButtonBinding

    init {
        // The layout is inflated with attachToRoot false and then added by hand, so it becomes the
        // only child of this view. The binding below wraps that child, not this view.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_backup_big_button, this, false)

        addView(view)

        // This helper builds the error message from the id's full resource name, so a failure
        // names the exact view that is missing.
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A null result means the layout has no view with this id. A view of another type fails
        // the cast with a ClassCastException instead.
        val description = ViewBindings.findChildViewById<android.view.View>(view, R.id.description) as TextView?
            ?: throw missingView(R.id.description)
        val icon = ViewBindings.findChildViewById<android.view.View>(view, R.id.icon) as ImageView?
            ?: throw missingView(R.id.icon)
        val title = ViewBindings.findChildViewById<android.view.View>(view, R.id.title) as TextView?
            ?: throw missingView(R.id.title)

        binding = ItemBackupBigButtonBinding(
            view as ConstraintLayout,
            description,
            icon,
            title,
        )

        // With no default style attribute and no default style resource, the values come only from
        // the XML attribute set and the theme.
        val attr = context.theme.obtainStyledAttributes(
            attributeSet,
            Styleables.backupBigButton,
            0,
            0
        )

        // The attributes' indices in the set, as aapt orders them.
        try {
            (binding.icon as ImageView).setImageDrawable(attr.getDrawable(R.styleable.BackupBigButton_icon))
            (binding.title as TextView).text = attr.getString(R.styleable.BackupBigButton_title)
            (binding.description as TextView).text = attr.getString(R.styleable.BackupBigButton_description)
        } finally {
            // The TypedArray is recycled in finally, so it is returned even when setting a
            // drawable or text throws.
            attr.recycle()
        }
    }

    /**
     * The id must name a string resource; otherwise getString throws Resources.NotFoundException.
     */
    fun setDescription(res: Int) {
        (binding.description as TextView).text = context.getString(res)
    }

    fun setIcon(res: Int) {
        (binding.icon as ImageView).setImageDrawable(AppCompatResources.getDrawable(context, res))
    }

    fun setTitle(res: Int) {
        (binding.title as TextView).text = context.getString(res)
    }
}
