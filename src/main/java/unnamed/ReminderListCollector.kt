/*
 * Handles each emitted list of RecordingTaskData reminders for a ReminderMessageFragment. It sorts
 * the list, keeps the reminders that are due, asks the fragment in that order whether to show each
 * one, and schedules a delayed job for the first one accepted. collectReminders is a hand-built
 * state machine: label 0 sorts and filters, and label 1 resumes after shouldShowReminder answers.
 * Across a suspension, L$0 to L$3 hold the collector, fragment, iterator and current reminder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.lifecycleScope

class ReminderListCollector(@JvmField val fragment: ReminderMessageFragment) : FlowCollector<Any?> {

    fun collectReminders(list: List<*>?, continuation: Continuation<Any?>): Any? {
        val state: ReminderListContinuation
        // A ReminderListContinuation with its top bit set is reused after the bit is cleared; any
        // other continuation is wrapped in a new one.
        if (continuation is ReminderListContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            state = continuation
        } else {
            state = ReminderListContinuation(this, continuation)
        }
        val result = state.result
        val suspended = COROUTINE_SUSPENDED
        var found: Any? = null
        var matched = false
        val collector: ReminderListCollector
        val iterator: Iterator<*>
        val target: ReminderMessageFragment
        if (state.label != 0) {
            if (state.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            found = state.`L$3`
            iterator = state.`L$2` as Iterator<*>
            target = state.`L$1` as ReminderMessageFragment
            collector = state.`L$0` as ReminderListCollector
            Result<Any?>(result).throwOnFailure()
            // The resumed value is shouldShowReminder's answer. A false answer keeps the loop
            // going with the saved iterator.
            matched = result as Boolean
        } else {
            Result<Any?>(result).throwOnFailure()
            // By start time, the earliest first (the first commit's comparator kind 14 is in no file).
            val sorted = list!!.sortedWith(compareBy { (it as RecordingTaskData).startTime }) as Iterable<*>
            // Reminders that are still pending and start within the next minute
            val due = ArrayList<Any?>()
            for (element in sorted) {
                val reminder = element as RecordingTaskData
                val currentTimeMillis = System.currentTimeMillis()
                val pending = !reminder.isShown && !reminder.isDismissed
                // With the clock at 1,000,000 ms, a reminder starting at 1,050,000 qualifies and
                // one at 1,070,000 does not. Reminders whose start has already passed also qualify
                // while they are neither shown nor dismissed.
                val startsSoon = reminder.startTime < currentTimeMillis + 60000
                if (pending && startsSoon) {
                    due.add(element)
                }
            }
            iterator = due.iterator()
            target = fragment
            collector = this
        }
        // Takes the first due reminder the fragment agrees to show
        while (!matched) {
            if (!iterator.hasNext()) {
                // No due reminder was accepted, or none was due, so nothing gets scheduled.
                found = null
                break
            }
            found = iterator.next()
            val candidate = found as RecordingTaskData
            state.`L$0` = collector
            state.`L$1` = target
            state.`L$2` = iterator
            state.`L$3` = found
            state.label = 1
            val accepted = (suspend { ReminderMessageFragment.shouldShowReminder(target, candidate) }).startCoroutineUninterceptedOrReturn(state)
            if (accepted === suspended) {
                return suspended
            }
            matched = accepted as Boolean
        }
        val reminder = found as RecordingTaskData?
        if (reminder != null) {
            val owner = collector.fragment
            // An id equal to the current reminderId leaves the existing scheduled job untouched.
            if (reminder.id == owner.reminderId) {
                reminder.id
            } else {
                val id = reminder.id
                owner.reminderId = id
                // Show the reminder 30 seconds before it starts
                val max = Math.max(((reminder.startTime - System.currentTimeMillis()) / 1000).toInt() - 30, 0)
                val job = owner.scheduledJob
                if (job != null) {
                    // The earlier job is cancelled before its reference is replaced, so it does
                    // not keep running beside the new one.
                    job.cancel(null)
                }
                val delayed: suspend CoroutineScope.() -> Unit = { ReminderDelayCoroutine(max, owner, reminder) }
                owner.scheduledJob = CoroutineUtils.launch(owner.lifecycleScope, null, null, delayed, 3)
            }
        }
        return Unit
    }

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> collectReminders(value as List<*>, continuation) }
    }
}
