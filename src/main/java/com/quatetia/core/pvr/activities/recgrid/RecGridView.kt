/*
 * A RecyclerView subclass with no added behaviour, built from XML attributes with a zero default
 * style attribute.
 */
package com.quatetia.core.pvr.activities.recgrid

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class RecGridView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0)
