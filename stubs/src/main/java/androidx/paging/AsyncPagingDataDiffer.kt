// Stand-in for androidx.paging.AsyncPagingDataDiffer (paging-runtime 3, which no registry serves): the pages of a
// PagingData kept by the served paging-common's PagingDataPresenter, each change told to [updateCallback] as the rows
// inserted or removed at the end (the whole list again on a refresh).
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AsyncPagingDataDiffer<T : Any>(
    @Suppress("UNUSED_PARAMETER") diffCallback: DiffUtil.ItemCallback<T>,
    private val updateCallback: ListUpdateCallback,
) {
    private var shown = 0

    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main, null) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            val now = size
            if (event is PagingDataEvent.Refresh) {
                if (shown > 0) updateCallback.onRemoved(0, shown)
                if (now > 0) updateCallback.onInserted(0, now)
            } else if (now > shown) {
                updateCallback.onInserted(shown, now - shown)
            } else if (now < shown) {
                updateCallback.onRemoved(now, shown - now)
            }
            shown = now
        }
    }

    /** Shows [pagingData]'s pages; returns when another PagingData replaces it or the caller is cancelled. */
    suspend fun submitData(pagingData: PagingData<T>) = presenter.collectFrom(pagingData)

    /** Shows [pagingData]'s pages while [lifecycle] lasts. */
    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        lifecycle.coroutineScope.launch { presenter.collectFrom(pagingData) }
    }

    /** The item at [index]; reading it lets the presenter load the next page. */
    fun getItem(index: Int): T? = presenter[index]

    fun peek(index: Int): T? = presenter.peek(index)

    fun snapshot(): ItemSnapshotList<T> = presenter.snapshot()

    val itemCount: Int get() = presenter.size

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.addLoadStateListener(listener)

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.removeLoadStateListener(listener)
}
