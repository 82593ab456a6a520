package unnamed

/**
 * A server's configuration for a connection API ([BaseApiManager.getSessionManager], picked by
 * [PortalConfigResolver]); playback reads it.
 */
interface ApiConfig {
    val aspectRatioOverride: AspectRatio?

    /** The extra tracks this server's streams carry: none unless its configuration names them. */
    val trackProvider: TrackProvider get() = TrackProvider.NONE
}

/** A server's extra tracks for a stream: those of a [type] (1: subtitles) and those still to be added. */
interface TrackProvider {
    fun getTracks(type: Int): List<Any>
    val pendingTracks: List<Any>

    companion object {
        val NONE = object : TrackProvider {
            override fun getTracks(type: Int): List<Any> = emptyList()
            override val pendingTracks: List<Any> = emptyList()
        }
    }
}
