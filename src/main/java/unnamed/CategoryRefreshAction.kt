package unnamed

class CategoryRefreshAction(private val updater: VodCategoryUpdater<*>) {
    /**
     * Posts the connection's status event 81 (as ShowErrorCoroutine posts 82).
     */
    suspend operator fun invoke() {
        updater.getApi().postStatusEvent(81)
    }
}
