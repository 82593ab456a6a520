package unnamed

/** One subtitle track of the playing stream as the player lists it. */
class SubtitleTrack(trackIndex: Int, id: String, label: String, selected: Boolean, isDefault: Boolean) :
    ListedTrack(trackIndex, id, label, selected, isDefault) {
    override val type: TrackType
        get() = TrackType.SUBTITLES

    companion object {
        @JvmStatic
        fun builder(): Builder<SubtitleTrack> = Builder(::SubtitleTrack)
    }
}
