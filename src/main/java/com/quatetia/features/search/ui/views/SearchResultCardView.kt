/*
 * A card view whose clearFocus does nothing while it has no parent and otherwise behaves as
 * CardView.
 */
package com.quatetia.features.search.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

class SearchResultCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs, 0) {
	override fun clearFocus() {
		if (parent != null) super.clearFocus()
	}
}
