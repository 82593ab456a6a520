/*
 * Coroutine body that sends a channel report for id through provider.callMaybe and
 * ReportResultMapper, then hands the chain with this coroutine to jg1.g. If that suspends, the
 * value arrives later through label 1. The final value becomes a Boolean, with null read as false.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import java.util.function.Supplier

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ChannelReportSubmitter(
    private val provider: StalkerBaseProvider,
    private val id: Long,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Continuation<Any?>?, Any?> {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val value: Any?
        if (this.label == 0) {
            val supplier = Supplier { provider.sendChannelReport(id) }
            val pattern = StalkerBaseProvider.PATTERN
            val maybe = provider.callMaybe(supplier)
            val response = maybe.q(ReportResultMapper(3, provider)).t(ErrorFallbacks.CHANNEL_REPORT)
            // The label is set before the call that may suspend, so a resume lands in the label-1
            // branch.
            this.label = 1
            value = jg1.g(response, this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (this.label == 1) {
            // A failure delivered on resume is rethrown here rather than turned into false.
            value = result.getOrThrow()
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null becomes false. A non-Boolean value throws ClassCastException.
        return (value as Boolean?) ?: false
    }

    override fun invoke(continuation: Continuation<Any?>?): Any? {
        // Each invoke builds a fresh instance, so a label is never carried over between runs.
        return ChannelReportSubmitter(this.provider, this.id, continuation).invokeSuspend(Result.success(Unit))
    }
}
