/*
 * Runs a start step on a collector and then delegates to upstream, as a hand-built suspend state
 * machine whose stage is kept in the continuation's label. Stage 0 wraps the incoming collector in
 * an n89, saves this, the collector and the wrapper, and calls action.l. Stage 1 resumes after
 * that call, and stage 2 resumes after upstream.b. Whether the action stage succeeds or fails,
 * safeCollector.z() is called once before going on or rethrowing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class CatchingFlow(@JvmField val action: sf4, @JvmField val upstream: ou3) : ou3 {

    override fun b(collector: qu3, continuation: xq1): Any? {
        val state: CatchingFlowContinuation
        // A CatchingFlowContinuation with its top bit set is reused after the bit is cleared, so
        // its saved label and fields drive the resumption. Any other continuation is wrapped in a
        // new one.
        if (continuation is CatchingFlowContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            state = continuation
        } else {
            state = CatchingFlowContinuation(this, continuation)
        }
        val result = state.result
        val suspended = ps1.COROUTINE_SUSPENDED
        val safeCollector: n89
        val downstream: qu3
        val flow: CatchingFlow
        if (state.label != 0) {
            if (state.label != 1) {
                if (state.label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Result<Any?>(result).throwOnFailure()
                return i5b.a
            }
            safeCollector = state.`L$2` as n89
            downstream = state.`L$1` as qu3
            flow = state.`L$0` as CatchingFlow
            try {
                Result<Any?>(result).throwOnFailure()
            } catch (e: Throwable) {
                safeCollector.z()
                throw e
            }
        } else {
            Result<Any?>(result).throwOnFailure()
            safeCollector = n89(collector, state.h())
            val outcome: Any?
            // Runs the start action on the collector before the upstream flow
            try {
                state.`L$0` = this
                state.`L$1` = collector
                state.`L$2` = safeCollector
                state.label = 1
                outcome = action.l(safeCollector, state)
            } catch (e: Throwable) {
                safeCollector.z()
                throw e
            }
            if (outcome === suspended) {
                return suspended
            }
            flow = this
            downstream = collector
        }
        safeCollector.z()
        val source = flow.upstream
        // The saved fields are cleared before the upstream call, so the continuation no longer
        // holds the collectors. Upstream receives the original collector, not the n89 wrapper.
        state.`L$0` = null
        state.`L$1` = null
        state.`L$2` = null
        state.label = 2
        if (source.b(downstream, state) === suspended) {
            return suspended
        }
        return i5b.a
    }
}
