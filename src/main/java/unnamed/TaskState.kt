package unnamed

/** The recording state of the PVR service's tasks, as the recording icon reads it: a task records, all stopped, or finished. */
sealed interface TaskState {
    object Recording : TaskState
}

object Stopped : TaskState

object Finished : TaskState

/** A [TaskState] and when it was seen ([android.os.SystemClock.elapsedRealtime]); the manager's `simpleTaskData`. */
class TaskStateData(@JvmField val timestamp: Long, @JvmField val state: TaskState)
