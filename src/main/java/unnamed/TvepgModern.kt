package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/** A single channel's guide view: on a guide event (SuspendDispatcher kind 20) it shows [channel]'s guide again. */
abstract class TvepgModern {
    @JvmField
    var channel: DBChannel? = null

    abstract fun updateChannel(channel: DBChannel)
}
