package unnamed

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

// Written (no first-commit file holds them): the reminder overlay's marks on the PVR tasks, by task id, which
// ReminderListCollector skips: shown once the overlay has told of the task (ReminderScheduleBlock), dismissed once the
// user hid that reminder (ReminderMessageFragment.resetReminder without a reset).

internal val shownTaskReminders: MutableSet<UUID> = ConcurrentHashMap.newKeySet()
internal val dismissedTaskReminders: MutableSet<UUID> = ConcurrentHashMap.newKeySet()

val RecordingTaskData.isShown: Boolean get() = id in shownTaskReminders
val RecordingTaskData.isDismissed: Boolean get() = id in dismissedTaskReminders
