package unnamed

/** Collects a playlist's series episodes (URLs under /series/), grouped by their category. */
class VodCollector(private val sink: ContentSink) {
    @JvmField val groups = LinkedHashMap<String, MutableList<M3uTrack>>()

    fun add(track: M3uTrack) {
        sink.count++
        groups.getOrPut(track.attributes.groupTitle) { ArrayList() }.add(track)
    }
}
