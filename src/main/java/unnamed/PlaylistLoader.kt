/*
 * Loads the track flow at most once, and a second call throws. The flag is set only after load
 * returns.
 */
package unnamed

internal suspend fun ChannelContentLoader.loadPlaylist(
    trackFlow: Flow2<M3uTrack>
) {
    check(!loaded) { "Playlist is already loaded" }
    load(trackFlow)
    loaded = true
}
