package unnamed

/** Emitted on the player's track event subject when a kind of track changes (its list was refilled or a track selected). */
class TrackChangeEvent
