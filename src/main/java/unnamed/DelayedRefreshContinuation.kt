/*
 * Passes the owner's channel scope and the value 2 to ThrowableUtils.dispatch.
 */
package unnamed

suspend fun delayedRefreshContinuation(owner: ChannelController) {
    ThrowableUtils.dispatch(owner.channelScope(), 2)
}
