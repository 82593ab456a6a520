/*
 * Hands a state sink to the owner's collectState and suspends until that returns.
 */
package unnamed

class StateCollector(
    private val owner: StateHolder
) {

    suspend operator fun invoke(collector: StateSink) {
        owner.collectState(collector)
    }
}
