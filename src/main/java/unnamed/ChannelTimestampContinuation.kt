/*
 * Resolves the channel at the given timestamp through the updater's resolver. The results are fed
 * to an UpdateStateFlowJob bound to that same updater.
 */
package unnamed

import java.time.Instant

class ChannelTimestampContinuation(
	private val updater: ChannelTimestampUpdater,
	private val channel: ChannelEntry,
	private val timestamp: Instant,
) {
	
	suspend operator fun invoke() {
		(this@ChannelTimestampContinuation.updater.resolver).resolve(
			channel = this@ChannelTimestampContinuation.channel,
			timestamp = this@ChannelTimestampContinuation.timestamp,
			collector = UpdateStateFlowJob(
				manager = this@ChannelTimestampContinuation.updater,
			),
		)
	}
}
