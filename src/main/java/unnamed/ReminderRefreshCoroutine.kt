package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment

class ReminderRefreshCoroutine(
    internal val fragment: ReminderMessageFragment,
    continuation: xq1?
) : kda(2, continuation), sf4 {
    internal var label = 0

    /**
     * The body cannot suspend, so l returns Unit after x runs.
     */
    override fun l(scope: Any?, continuation: Any?): Any? {
        val coroutine = p(scope, continuation as xq1) as ReminderRefreshCoroutine
        val unit = i5b.a
        coroutine.x(unit)
        return unit
    }

    override fun p(obj: Any?, continuation: xq1): xq1 {
        return ReminderRefreshCoroutine(fragment, continuation)
    }

    override fun x(result: Any?): Any? {
        // The label only ever holds 0. A second resume throws rather than resetting again.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ry.s0(result)
        fragment.resetReminder(true)
        return i5b.a
    }
}
