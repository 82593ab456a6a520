package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment

internal suspend fun ReminderMessageFragment.loadReminderTasks() {
    val initialDelay = 0L
    // Ticks immediately, then every 30 seconds.
    val timeIncReceiver = TickerEmitter(
        initialDelay,
        DurationUtils.toDuration(30, DurationUnitType.SECONDS),
        null
    )
    val timerFlow = BlockFlow(timeIncReceiver)
    val updatedTimer = FlowTransform(timerFlow, this, 4)
    val receiver = TimerTickHandler(null)
    val timer = FlowWithHandler(updatedTimer, receiver)

    val subscriber = (pvrManager as PvrManagerImpl).simpleTaskData
    val taskFlow = RxFlows.asFlow(subscriber)
    val taskReceiver = TaskDataHandler(null)
    val tasks = FlowWithHandler(taskFlow, taskReceiver)

    val pager = arrayOf(timer, tasks).asIterable()
    val combinedCollector = EmptyContext.INSTANCE
    // Merges timer ticks and task data updates into a single stream.
    val combinedFlow = MergedFlow(pager, combinedCollector, -2, OverflowPolicy.SUSPEND)
    val pagingEmitter = ReminderTaskCollector(this)
    // collect suspends while the merged flow runs. The task request below is sent only after
    // collection ends.
    combinedFlow.collect(pagingEmitter)

    val serviceManager = pvrManager as PvrManagerImpl
    serviceManager.sendMessage(serviceManager.messenger, PvrMessage.MSG_GET_TASKS, null, PvrCallback(9))
}
