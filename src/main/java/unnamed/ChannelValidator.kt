package unnamed

/** Stores the first value accepted by [source] in [result] and stops the collection. */
class ChannelValidator(
    private val source: suspend (Any?) -> Boolean,
    private val result: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (source(value)) {
            result.element = value
            // Throwing stops the upstream flow, so only the first accepted value is kept.
            throw AbortFlowException(this)
        }
    }
}
