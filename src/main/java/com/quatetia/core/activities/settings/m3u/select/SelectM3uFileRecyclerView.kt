/*
 * A vertical list that always creates its own M3uFileListAdapter and layout manager and returns
 * that adapter from getAdapter.
 */
package com.quatetia.core.activities.settings.m3u.select

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.M3uFileListAdapter

class SelectM3uFileRecyclerView(
    context: Context, attrs: AttributeSet?,
) : RecyclerView(context, attrs, 0) {

    override fun getAdapter() = _adapter

    private val _adapter = M3uFileListAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        // _adapter is declared above this block, so it is already set when this line runs.
        adapter = _adapter
    }
}
