package unnamed

class ObjectAdapterNotifier(
    private val objectAdapter: wq6,
    private val j: Int
) {
    /**
     * Passes j and 1 to objectAdapter.a.c on each call.
     */
    operator fun invoke() = objectAdapter.a.c(j, 1)
}
