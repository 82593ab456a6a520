/*
 * Waits delayTime seconds, then reloads the recording task. If the task still exists, a periodic
 * flow drives ReminderScheduleBlock until positiveDiffCheck on the shared counter fails.
 * ReminderRefreshCoroutine then runs on the main thread. Cancellation is swallowed; other errors
 * are logged.
 */
package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.takeWhile

suspend fun ReminderDelayCoroutine(
    delayTime: Int, fragment: ReminderMessageFragment, task: RecordingTaskData
) {
    try {
        // A delay of one second or less, including zero or negative, skips the reminder entirely.
        if (delayTime <= 1) return
        val timeoutMs = delayTime.seconds
        delay(timeoutMs)
        val recordingTask = (fragment.pvrManager as PvrManagerImpl)
            .loadTask(task.id)
            .blockingGet()

        // A task that no longer loads ends the reminder with no flow or refresh.
        if (recordingTask == null) {
            task.id
            return
        }

        // Counter shared by the flow filter and the collector
        val counter = Ref.LongRef()
        counter.element = 1L
        val delayMs = 1.seconds
        val startFlow = PeriodicFlowLambda(0L, delayMs.inWholeMilliseconds)

        val flowObj = CategoryFlow(startFlow)

        val countedFlow = flowObj.takeWhile { positiveDiffCheck(counter) }

        ReminderScheduleBlock(counter, task, fragment, recordingTask).let { flowObj -> countedFlow.collect(flowObj) }

        CoroutineUtils.withContext<Unit>(Dispatchers.Main, ReminderRefreshCoroutine(fragment, null))
    } catch (_: CancellationException) {
    } catch (e: Throwable) {
        Log2.logger.error(e, "Reminder error")
    }
}
