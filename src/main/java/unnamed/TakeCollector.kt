/*
 * Forwards values to upstream and counts them in a shared counter.
 */
package unnamed

class TakeCollector(
    @JvmField val counter: IntRef,
    @JvmField val limit: Int,
    @JvmField val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The counter is incremented before the check, so with limit 3 the third value goes to
        // CatchHelper.emitLast.
        val amount: Int = ++this.counter.element
        if (amount >= this.limit) {
            CatchHelper.emitLast(this.upstream, value)
        } else {
            this.upstream.emit(value)
        }
    }

}
