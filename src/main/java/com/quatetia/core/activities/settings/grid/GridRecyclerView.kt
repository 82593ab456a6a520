package com.quatetia.core.activities.settings.grid

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.LineListAdapter

class GridRecyclerView @Suppress("UNUSED")
  constructor(
    context: Context,
    attrs: AttributeSet?
): RecyclerView(context, attrs, 0) {
    /**
     * The cast throws ClassCastException if any other adapter type is set. init always installs a
     * LineListAdapter.
     */
    override fun getAdapter(): LineListAdapter {
        return super.getAdapter() as LineListAdapter
    }

    /**
     * Declared above init so it is already 4 when the layout manager reads it. Below init it would
     * be 0.
     */
    val spanCount = 4

    init {
        layoutManager = GridLayoutManager(context, spanCount)
        setAdapter(LineListAdapter(context))
    }
}
