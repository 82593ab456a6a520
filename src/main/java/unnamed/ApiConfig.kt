package unnamed

/**
 * A server's configuration for a connection API ([BaseApiManager.getSessionManager], picked by
 * [PortalConfigResolver]); playback reads it.
 */
interface ApiConfig {
    val aspectRatioOverride: AspectRatio?
}
