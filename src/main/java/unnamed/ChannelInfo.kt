package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/**
 * A row of the live TV channel list: the [channel] at the list's row [id], the programme on now as
 * far as it is known ([program]), whether the row is the selected one and whether its channel is the
 * one playing ([liveChannel]).
 */
class ChannelInfo(
    private val id: Long,
    val channel: DBChannel,
    var program: ProgramState?,
    var isSelected: Boolean,
) : Item {
    var liveChannel: Boolean = false

    override fun getId(): Long = id

    /** Whether the programme on now is known (ChannelListFragment acts on the right key only then). */
    fun hasEpg(): Boolean = program is ProgramLoaded

    val name: String
        get() = channel.getName()
}
