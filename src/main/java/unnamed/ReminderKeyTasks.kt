package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.awaitSingleOrNull

// Written (no first-commit file holds them): the coroutine blocks ActivityKeyListener's kind 6 (the reminder
// overlay's keys) launches.

/** Back on a shown reminder: the reminder is removed. */
class ReminderDismissTask(
    private val fragment: ReminderMessageFragment,
    private val reminder: PendingReminder,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = (fragment.pvrManager as PvrManagerImpl).removeReminder(reminder)
}

/** OK on a shown reminder: its channel plays. */
class ReminderConfirmTask(
    private val fragment: ReminderMessageFragment,
    private val reminder: PendingReminder,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playChannel(fragment, reminder.portalId, reminder.channelId)
}

/** OK on a shown reminder of the PVR task [id]: the task's channel plays. */
class ReminderConfirmByIdTask(
    private val fragment: ReminderMessageFragment,
    private val id: UUID,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val task = (fragment.pvrManager as PvrManagerImpl).loadTask(id).awaitSingleOrNull() ?: return
        playChannel(fragment, fragment.api.currentPortalId, task.channelId)
    }
}

/** Plays the portal's channel of server id [channelId], where it is stored and its category is found. */
private fun playChannel(fragment: ReminderMessageFragment, portalId: Long, channelId: Long) {
    val channel: DBChannel? = fragment.database.openHelper.readableDatabase
        .query("select * from channels where portal_id = ? and channel_id = ? limit 1", arrayOf<Any>(portalId, channelId))
        .use { c -> if (c.moveToFirst()) ChannelDaoImpl.toChannel(c) else null }
    fragment.buildReminder(channel)?.let { fragment.programRepository.requestPlayback(it) }
}
