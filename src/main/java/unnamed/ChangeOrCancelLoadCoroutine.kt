package unnamed

import com.quatetia.core.pvr.activities.dialogs.ChangeOrCancelDialogActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

private suspend fun ChangeOrCancelDialogActivity.loadChangeOrCancel(
    args: ChangeOrCancelArgs,
    binding: ActivityChangeOrCancelDialogBinding,
) {
    val task = pvrManager.loadTask(args.taskId).await()

    // A missing task leaves nothing to change or cancel, so the dialog closes instead of binding
    // an empty slot.
    if (task == null) {
        finish()
        return
    }

    this.task = task

    val programSlot =
        ProgramSlot(
            imagePath = task.channelLogo,
            channelName = task.channelName,
            channelNumber = task.channelNumber,
            programName = task.programName,
            startTime = task.starts,
            endTime = task.ends,
        )

    // Binding touches views, so it must run on the main thread whatever thread loaded the task.
    withContext(Dispatchers.Main) {
        binding.bindModel(programSlot)
    }
}
