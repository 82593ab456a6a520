/*
 * Executes the playback request through tvUtils, then returns ContextUtils.obtain's result for
 * this fragment's context.
 */
package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment

suspend fun ReminderMessageFragment.sendReminderMessage(request: PlaybackRequest): Any? {
    tvUtils.execute(request)
    return ContextUtils.obtain(requireContext(), 2)
}
