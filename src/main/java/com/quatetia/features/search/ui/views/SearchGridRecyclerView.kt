/*
 * A RecyclerView for search results that lays its items out in a five-column grid, set at
 * construction.
 */
package com.quatetia.features.search.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SearchGridRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {
	init {
		layoutManager = GridLayoutManager(context, 5)
	}
}
