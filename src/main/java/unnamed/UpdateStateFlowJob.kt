/*
 * Puts the value into the manager's state when it is ChannelPrograms and ignores any other kind.
 * The compareAndSet loop retries until no concurrent write has changed the state in between.
 */
package unnamed

class UpdateStateFlowJob(private val manager: EpgStateOwner) {
    suspend fun run(value: ChannelProgramState) {
        if (value is ChannelPrograms) {
            var prev: ChannelPrograms
            do {
                prev = manager.state.value
            } while (!manager.state.compareAndSet(prev, value))
        }
    }
}
