package unnamed

/** One metadata track of the playing stream as the player lists it. */
class MetadataTrack(trackIndex: Int, id: String, label: String, selected: Boolean, isDefault: Boolean) :
    ListedTrack(trackIndex, id, label, selected, isDefault) {
    override val type: TrackType
        get() = TrackType.METADATA

    companion object {
        @JvmStatic
        fun builder(): Builder<MetadataTrack> = Builder(::MetadataTrack)
    }
}
