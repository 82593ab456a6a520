package unnamed

import android.os.Bundle
import com.quatetia.getbuzz.core.db.impl.room.DBCategory
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import java.time.Instant
import timber.log.Timber

/**
 * Builds the player's argument Bundle from the current history entry: its category and channel,
 * the program, and the tracker position read as epoch milliseconds.
 */
internal fun LiveTvFragment.PlayerArgsBundleBuilder(program: EpgProgram): Bundle {

    Timber.d("building bundle from the current channel history entry")

    return Bundle().apply {
        // With no current entry, the Bundle is returned empty, without an "args" key.
        historyManager.get().getCurrent(true)?.let {
                selectedChannel ->
            putParcelable("args", CategoryChannelTime(
                selectedChannel.category as DBCategory,
                selectedChannel.channel as DBChannel,
                program,
                Instant.ofEpochMilli(tracker.position)
            ))
        }
    }
}
