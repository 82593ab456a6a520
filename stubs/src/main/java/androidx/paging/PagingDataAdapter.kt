// Stand-in for androidx.paging.PagingDataAdapter (paging-runtime 3, which no registry serves): a RecyclerView adapter
// over the served paging-common's PagingDataPresenter, which loads the pages; each change redraws the list.
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    @Suppress("UNUSED_PARAMETER") diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {
    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main, null) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            notifyDataSetChanged()
        }
    }

    /** Shows [pagingData]'s pages; returns when another PagingData replaces it or the caller is cancelled. */
    suspend fun submitData(pagingData: PagingData<T>) = presenter.collectFrom(pagingData)

    fun snapshot(): ItemSnapshotList<T> = presenter.snapshot()

    /** The item at [position]; reading it lets the presenter load the next page. */
    protected fun getItem(position: Int): T? = presenter[position]

    override fun getItemCount(): Int = presenter.size
}
