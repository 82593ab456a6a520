package unnamed

import android.content.Context

/** The player's track preferences: the tracks to pick first when a stream starts (none are stored yet). */
class SubtitleHelper(context: Context) {
    @JvmField
    val preferred: List<TrackFormat> = emptyList()
}
