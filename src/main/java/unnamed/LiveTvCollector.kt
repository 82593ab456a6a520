package unnamed

/** Collects a playlist's live channels and their categories (group-title). */
class LiveTvCollector {
    @JvmField val categories = CategoryStore()
    @JvmField val streams = ArrayList<M3uTrack>()

    fun add(track: M3uTrack) {
        categories.add(track.attributes.groupTitle)
        streams.add(track)
    }
}
