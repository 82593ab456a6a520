/*
 * Switches the live TV fragment to the channel held by the given selection.
 */
package unnamed

suspend fun ChannelLoadCoroutine(presenter: LiveTvFragment, channel: ChannelSelection) {
    switchChannel(presenter, channel.channel)
}
