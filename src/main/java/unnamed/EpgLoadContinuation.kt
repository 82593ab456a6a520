package unnamed

class EpgLoadContinuation(private val fragment: ChannelListFragment) {
    suspend fun run() {
        // Suspends here while the current list is collected into the fragment.
        fragment.epgCurrentListModel.currentList.collect(ChannelListCollector(fragment, 0))
    }
}
