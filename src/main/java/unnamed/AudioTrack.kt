package unnamed

/** One audio track of the playing stream as the player lists it. */
class AudioTrack(trackIndex: Int, id: String, label: String, selected: Boolean, isDefault: Boolean) :
    ListedTrack(trackIndex, id, label, selected, isDefault) {
    override val type: TrackType
        get() = TrackType.AUDIO

    companion object {
        @JvmStatic
        fun builder(): Builder<AudioTrack> = Builder(::AudioTrack)
    }
}
