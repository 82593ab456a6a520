package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment
import com.softbox.iptv.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Written (no first-commit file holds it): ReminderDelayCoroutine's collector of its one-second ticks. [counter] holds
 * the seconds left until the PVR [task] starts (its flow stops at 0); the first tick shows the overlay with the
 * recording's programme and channel ([recordingTask]) and marks the task's reminder shown.
 */
class ReminderScheduleBlock(
    private val counter: Ref.LongRef,
    private val task: RecordingTaskData,
    private val fragment: ReminderMessageFragment,
    private val recordingTask: PvrTask,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        counter.element = (task.startTime - System.currentTimeMillis()) / 1000
        if (counter.element > 0 && shownTaskReminders.add(task.id)) {
            withContext(Dispatchers.Main) {
                fragment.binding.messageText.text = fragment.getString(
                    R.string.reminder_program_message, recordingTask.programName, recordingTask.channelName
                )
                fragment.showReminderView()
            }
        }
    }
}
