package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Written (no first-commit file holds them): the coroutine blocks ActivityKeyListener's kind 7 (the catch-up
// page's programme list) launches for its colour keys and OK.

/** Red (the footer's "record" on a coming programme): records the programme, or removes its schedule. */
class RedKeyTask(private val fragment: EpgCatchUpFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            PvrRecordingSyncTask(fragment).run()
        } catch (e: IllegalStateException) {
            Log2.logger.error(e, "Cannot record the programme")
        }
    }
}

/** Green (the footer's "reminder" on a coming programme): sets or cancels its reminder. */
class GreenKeyTask(private val fragment: EpgCatchUpFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ProgramReminderToggle(fragment).invoke()
}

/** Blue: downloads the ended programme of [item]. */
class CatchUpDownloadTask(
    private val fragment: EpgCatchUpFragment,
    private val context: Context,
    private val item: ProgramData2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.downloadProgram(context, item.program)
}

/** OK: plays [program] from its start (catch-up). */
class PlayProgramTask(private val program: EpgProgram, private val fragment: EpgCatchUpFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resumeCatchUp(program, fragment)
}
