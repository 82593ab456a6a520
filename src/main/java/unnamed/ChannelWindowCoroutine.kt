/*
 * Calls the provider with this state's channel and time window and returns its result.
 */
package unnamed

public suspend inline fun <T> ChannelEpgState.loadChannelWindow(provider: suspend (EpgChannel, TimeWindow) -> T): T {
    return provider(this.channel, this.timeWindow);
}
