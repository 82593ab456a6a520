package unnamed

/** One video track of the playing stream as the player lists it. */
class VideoTrack(trackIndex: Int, id: String, label: String, selected: Boolean, isDefault: Boolean) :
    ListedTrack(trackIndex, id, label, selected, isDefault) {
    override val type: TrackType
        get() = TrackType.VIDEO

    companion object {
        @JvmStatic
        fun builder(): Builder<VideoTrack> = Builder(::VideoTrack)
    }
}
