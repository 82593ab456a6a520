/*
 * Notifies the adapter's observable of a one-item range change at each position the spec yields.
 */
package unnamed

internal class AdapterRangeCoroutine(private val replaceSpec: ReplaceWithSpec, private val adapter: PresenterHost) {
    suspend fun run() {
        for (ev in replaceSpec.positions()) {
            val position = ev.toInt()
            adapter.observable.notifyRangeChanged(position, 1)
        }
    }
}
