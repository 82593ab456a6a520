/*
 * Collects the manager's events flow into a DeleteCallable; collect never returns normally.
 */
package unnamed

class CollectorCoroutine(private val manager: BaseApiManager) {
    suspend fun collect(): Nothing {
        val collector = DeleteCallable(manager, 8)
        manager.events.collect(collector)
    }
}
