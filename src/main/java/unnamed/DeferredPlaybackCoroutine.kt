package unnamed

class DeferredPlaybackCoroutine(
    internal val fragment: EpgCatchUpFragment,
    continuation: xq1?
) : kda(2, continuation), sf4 {
    internal var label = 0

    override fun l(scope: Any?, continuation: Any?): Any? {
        return (p(scope, continuation as xq1) as DeferredPlaybackCoroutine).x(i5b.a)
    }

    override fun p(obj: Any?, continuation: xq1): xq1 {
        return DeferredPlaybackCoroutine(fragment, continuation)
    }

    override fun x(result: Any?): Any? {
        val suspended = ps1.COROUTINE_SUSPENDED
        val unit = i5b.a
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ry.s0(result)
        } else {
            ry.s0(result)
            // With the download disabled, this returns Unit at once without suspending.
            if (fragment.catchUpDownloadEnabled) {
                // The label is set first, so a resume after the download suspended just returns
                // Unit.
                label = 1
                // Runs the download on the IO dispatcher
                val outcome = p1b.n0(this, kv2.b, CatchUpDownloadCoroutine(fragment, null))
                // Both branches yield either the suspension marker or Unit. The download's own
                // result is discarded.
                if ((if (outcome !== suspended) unit else outcome) === suspended) {
                    return suspended
                }
            }
        }
        return unit
    }
}
