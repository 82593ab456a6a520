package unnamed

/**
 * One track of the playing stream: its [type], its index among the engine's tracks, the id and
 * label shown for it, and whether it is selected. The "Disabled" entry of a list has the id "disabled".
 */
interface TrackFormat {
    val type: TrackType
    val trackIndex: Int
    val id: String
    val label: String
    val selected: Boolean
}
