/*
 * Loads a recording task by the id in the arguments and closes the activity when none is found.
 * Otherwise it stores the task and binds a programme slot built from it to the dialog layout on
 * the main thread.
 */
package unnamed

import com.quatetia.core.pvr.activities.dialogs.ChangeOrCancelDialogActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.awaitSingleOrNull
import kotlinx.coroutines.withContext

suspend fun ChangeOrCancelDialogActivity.loadChangeOrCancel(
    args: ChangeOrCancelArgs,
    binding: ActivityChangeOrCancelDialogBinding,
) {
    val task = pvrManager.loadTask(args.id).awaitSingleOrNull()

    if (task == null) {
        finish()
        return
    }

    // A missing or non-numeric channel number, e.g. "5a", becomes 0 in the slot.
    this.task = task

    // The poster is the channel's logo, the title the programme's name.
    val programSlot =
        ProgramSlot2(
            task.channelLogo,
            task.channelName,
            task.channelNumber?.toIntOrNull() ?: 0,
            task.programName,
            task.starts,
            task.ends,
        )

    // setModel touches views, so it runs on the main dispatcher; the load above runs on the
    // caller's dispatcher.
    withContext(Dispatchers.Main) {
        binding.setModel(programSlot)
    }
}
