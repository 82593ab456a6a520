package unnamed

/**
 * The tracks of the playing stream by kind (BasePlayer's track selector): the lists the info bar
 * reads through Player.getTrackList, each with its "Disabled" entry.
 */
class TrackMetadataStore {
    @JvmField val video = TrackList()
    @JvmField val audio = TrackList()
    @JvmField val subtitles = TrackList()
    @JvmField val metadata = TrackList()

    fun tracksOf(type: TrackType): TrackList = when (type) {
        TrackType.VIDEO -> video
        TrackType.AUDIO -> audio
        TrackType.SUBTITLES -> subtitles
        else -> metadata
    }

    /** Adds [track] to the list of its kind. */
    fun add(track: TrackFormat) {
        tracksOf(track.type).add(track)
    }

    fun clear() {
        video.tracks.clear()
        audio.tracks.clear()
        subtitles.tracks.clear()
        metadata.tracks.clear()
    }
}
