package unnamed

internal class ChannelActionRunner(
    private val owner: EpgFragment
) {

    suspend fun run() {
        val channel = owner.channel
        owner.tuneToChannel(EpgChannel(channel), false)
    }
}
