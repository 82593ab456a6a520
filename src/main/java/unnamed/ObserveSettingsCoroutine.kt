package unnamed

class ObserveSettingsCoroutine(
    private val epgList: EpgCurrentListModel
) {

    suspend operator fun invoke() {
        // Suspends collecting loader updates until the flow ends or is cancelled.
        TransformedFlow(epgList.loader.updates, 17).collect(UpdateCollector(epgList, 20))
    }

}
