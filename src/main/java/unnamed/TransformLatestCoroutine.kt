package unnamed

class TransformLatestCoroutine(
    internal val source: ou3,
    internal val transform: uf4,
    continuation: xq1?
) : kda(2, continuation), sf4 {
    private var producerScope: Any? = null
    internal var label = 0

    override fun l(scope: Any?, continuation: Any?): Any? {
        return (p(scope, continuation as xq1) as TransformLatestCoroutine).x(i5b.a)
    }

    override fun p(obj: Any?, continuation: xq1): xq1 {
        val coroutine = TransformLatestCoroutine(source, transform, continuation)
        // The receiver is kept as producerScope. x casts it to ft9, so a receiver of any other
        // type fails on the first run.
        coroutine.producerScope = obj
        return coroutine
    }

    override fun x(result: Any?): Any? {
        val suspended = ps1.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ry.s0(result)
        } else {
            ry.s0(result)
            val producer = producerScope as ft9
            val sender = g31(producer)
            val block = TransformLatestBlock(transform, sender, null)
            // The label is set before dv.g, so a resume after it suspended returns Unit without
            // collecting again.
            label = 1
            // Collects the latest value only, cancelling the previous transform
            if (dv.g(source, block, this) === suspended) {
                return suspended
            }
        }
        return i5b.a
    }
}
