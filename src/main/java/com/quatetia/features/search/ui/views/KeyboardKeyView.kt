/*
 * A text view for a single search keyboard key, adding nothing to AppCompatTextView.
 */
package com.quatetia.features.search.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView as ws

class KeyboardKeyView(context: Context, attrs: AttributeSet?) : ws(context, attrs, 0)
