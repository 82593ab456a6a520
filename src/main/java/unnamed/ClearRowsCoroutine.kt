package unnamed

import com.quatetia.core.module.vod.activity.grid.VodGridFragment

class ClearRowsCoroutine(private val fragment: VodGridFragment) {
    operator fun invoke() {
        val adapter = fragment.mRowAdapter
        // Save the current size of the adapter.
        val size = adapter.items.size

        // If the adapter is already empty, do nothing.
        if (size == 0) return

        // The size was read before this clear, so the removal notice covers every row that was
        // shown.
        adapter.items.clear()

        // Notify that a range of items has been removed.
        adapter.observable.notifyItemRangeRemoved(0, size)
    }
}
