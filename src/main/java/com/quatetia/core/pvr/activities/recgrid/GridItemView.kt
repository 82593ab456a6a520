/*
 * A LinearLayout that forwards clearFocus to the framework only while it has a parent and ignores
 * the call once detached.
 */
package com.quatetia.core.pvr.activities.recgrid

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class GridItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    override fun clearFocus() {
        if (parent != null) super.clearFocus()
    }
}
