/*
 * Cancels the wrapped continuation when a cancellation arrives, since invoke only forwards to
 * cancel. cancel builds a token from the parent job. For a reusable continuation it first runs a
 * compare-and-set loop on its DispatchedContinuation delegate. If that loop leaves the token
 * there, or finds a Throwable already present, the direct cancel is skipped.
 */
package unnamed

class CancellationHandler(@JvmField val continuation: kx0<*>) : qg5() {

    override fun invoke(cause: Throwable?) {
        cancel(cause)
    }

    override fun cancel(cause: Throwable?) {
        val token = continuation.cancellationCause(parentJob())
        var postponed = false
        if (continuation.isReusable()) {
            // While the dispatched continuation is claimed for reuse, the cause is only recorded
            val dispatched = continuation.delegate as DispatchedContinuation<*>
            // The loop repeats only when a compareAndSet loses a race. The else branch swaps any
            // other value, including null, for null, and then falls through to a direct cancel.
            while (true) {
                val read = DispatchedContinuation.x.get(dispatched)
                when {
                    read == FlowableAwaiter.claimedMarker -> if (DispatchedContinuation.x.compareAndSet(
                            dispatched,
                            FlowableAwaiter.claimedMarker,
                            token
                        )
                    ) {
                        postponed = true
                        break
                    }
                    read is Throwable -> {
                        postponed = true
                        break
                    }
                    else -> if (DispatchedContinuation.x.compareAndSet(
                            dispatched,
                            read,
                            null
                        )
                    ) {
                        break
                    }
                }
            }
        }
        if (!postponed) {
            continuation.cancel(token)
            if (!continuation.isReusable()) continuation.detach()
        }
    }
}
