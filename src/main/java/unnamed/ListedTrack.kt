package unnamed

/**
 * A track of the playing stream as the player lists it (index, id, label, selected, default); each
 * kind ([AudioTrack], [VideoTrack], [SubtitleTrack], [MetadataTrack]) names its [type].
 */
abstract class ListedTrack(
    override val trackIndex: Int,
    override val id: String,
    override val label: String,
    override val selected: Boolean,
    val isDefault: Boolean,
) : TrackFormat {
    /** Collects a track's fields; [build] makes the kind's track of them. */
    class Builder<T : ListedTrack>(private val create: (Int, String, String, Boolean, Boolean) -> T) {
        var index = 0
        var id = ""
        var label = ""
        var selected = false
        var isDefault = false

        fun build(): T = create(index, id, label, selected, isDefault)
    }
}
