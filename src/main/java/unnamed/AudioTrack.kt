package unnamed

/** One audio track of the playing stream as the player lists it (index, id, label, selected, default). */
class AudioTrack(
    override val trackIndex: Int,
    override val id: String,
    override val label: String,
    override val selected: Boolean,
    val isDefault: Boolean,
) : TrackFormat {
    override val type: TrackType
        get() = TrackType.AUDIO

    class Builder {
        var index = 0
        var id = ""
        var label = ""
        var selected = false
        var isDefault = false

        fun build(): AudioTrack = AudioTrack(index, id, label, selected, isDefault)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
