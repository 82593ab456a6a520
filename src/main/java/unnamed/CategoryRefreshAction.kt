package unnamed

class CategoryRefreshAction(private val updater: VodCategoryUpdater) {
    /**
     * Any controller that is not a VodController throws ClassCastException here.
     */
    suspend operator fun invoke() {
        (updater.getController() as VodController).onAction(81)
    }
}
