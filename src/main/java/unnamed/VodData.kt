package unnamed

/** A loaded playlist's movies and their categories. */
class VodData(
    @JvmField val categories: List<String>,
    @JvmField val items: List<M3uTrack>
)
