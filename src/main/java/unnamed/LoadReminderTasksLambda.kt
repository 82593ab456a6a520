package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.rx3.asFlow

internal suspend fun ReminderMessageFragment.loadReminderTasks() {
    val initialDelay = 0L
    // Ticks immediately, then every 30 seconds.
    val timeIncReceiver = PeriodicFlowLambda(
        initialDelay,
        30_000L
    )
    val timerFlow = CategoryFlow(timeIncReceiver)
    // Each tick, and each change of the tasks' state below, hands the PVR service's task list to the collector.
    val serviceTasks = { (pvrManager as PvrManagerImpl).tasks.value ?: emptyList<RecordingTaskData>() }
    val timer = timerFlow.map { serviceTasks() }

    val subscriber = (pvrManager as PvrManagerImpl).simpleTaskData
    val taskFlow = subscriber.asFlow()
    val tasks = taskFlow.map { serviceTasks() }

    // Merges timer ticks and task data updates into a single stream.
    val combinedFlow = merge(timer, tasks)
    val pagingEmitter = ReminderListCollector(this)
    // collect suspends while the merged flow runs (the timer never ends), so the task request is sent
    // before it.
    val serviceManager = pvrManager as PvrManagerImpl
    serviceManager.sendMessage(serviceManager.messenger, MessageType.MSG_GET_TASKS, null, null)
    combinedFlow.collect(pagingEmitter)
}
