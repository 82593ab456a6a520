package unnamed

/**
 * What a live stream's timeshift buffer needs (the request's timeshiftConfig, as ExoPlayerAdapter reads it):
 * the cache size the settings allow, the name of the buffer (the play request's id) and the storage it goes on.
 */
class MediaSourceInfo(
    @JvmField val cacheSize: Long,
    @JvmField val channelName: String,
    @JvmField val storagePath: String?,
)

/** The live TV session's name of it. */
typealias TimeshiftConfig = MediaSourceInfo
