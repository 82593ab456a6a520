package unnamed

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

/**
 * A list's items as recyclerview's AsyncListDiffer keeps them for a view that is no RecyclerView (ModernEpisodeList):
 * a submitted list is compared off the main thread with [itemCallback] and the changes go to [updateCallback].
 */
class ListAdapterDiffer<T : Any>(itemCallback: DiffUtil.ItemCallback<T>, private val updateCallback: ListUpdateCallback) {
    private val differ = AsyncListDiffer(updateCallback, AsyncDifferConfig.Builder(itemCallback).build())

    val currentList: List<T> get() = differ.currentList

    /** Replaces the items; [committed] runs on the main thread once the list shows them. */
    fun submitList(list: List<T>?, committed: Runnable?) = differ.submitList(list, committed)

    /** Tells the view that the item at [index] changed. */
    fun notifyItemChanged(index: Int) = updateCallback.onChanged(index, 1, null)
}
