/*
 * Requests the PVR task list through the manager's messenger, with an empty reply callback.
 */
package unnamed

import com.quatetia.core.ui.views.pvr.FragmentRecordingIcon

private suspend inline fun RecordingIconTasksContinuation(icon: FragmentRecordingIcon) {
        val manager = icon.pvrManager as PvrManagerImpl
        manager.sendMessage(manager.messenger, MessageType.MSG_GET_TASKS, null) {}
}
