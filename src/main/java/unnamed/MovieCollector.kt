package unnamed

/** Collects a playlist's movies (URLs under /movie/) and, into the sink, their categories. */
class MovieCollector(private val sink: ContentSink) {
    @JvmField val items = ArrayList<M3uTrack>()

    val categoryStore: CategoryStore get() = sink.categoryStore

    fun add(track: M3uTrack) {
        sink.categoryStore.add(track.attributes.groupTitle)
        sink.count++
        items.add(track)
    }
}
