package unnamed

import java.util.Optional

/** The tracks of one [TrackType] of the playing stream, with the "Disabled" entry where it has one. */
class TrackList(val tracks: MutableList<TrackFormat> = ArrayList()) {
    fun add(track: TrackFormat) {
        tracks.add(track)
    }

    /** The selected track, or empty when none is. */
    fun selected(): Optional<TrackFormat> = Optional.ofNullable(tracks.firstOrNull { it.selected })

    /** The entry that turns this kind of track off (id "disabled"), or empty. */
    fun disabledTrack(): Optional<TrackFormat> = Optional.ofNullable(tracks.firstOrNull { it.id == "disabled" })
}
