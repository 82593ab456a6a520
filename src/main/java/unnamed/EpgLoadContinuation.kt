package unnamed

class EpgLoadContinuation(private val fragment: ChannelListFragment) {
    suspend fun run() {
        // Suspends here while the current list is collected into the fragment (the merged ChannelListCollector kind 0,
        // which no file holds, at the call site: the short guide shows the list).
        fragment.epgCurrentListModel.list.collect { fragment.epgCurrentList().setPrograms(it) }
    }
}
