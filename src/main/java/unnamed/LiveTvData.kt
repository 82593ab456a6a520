package unnamed

/** A loaded playlist's live TV: its categories and channels, each handed out once (then set to null). */
class LiveTvData(
    @JvmField var categories: CategoryStore?,
    @JvmField var channels: List<M3uTrack>?
)
