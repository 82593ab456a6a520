package unnamed

class ObjectAdapterNotifier(
    private val objectAdapter: androidx.leanback.widget.ObjectAdapter,
    private val j: Int
) {
    /**
     * Passes j and 1 to objectAdapter.notifyItemRangeChanged on each call.
     */
    operator fun invoke() = objectAdapter.notifyItemRangeChanged(j, 1)
}
