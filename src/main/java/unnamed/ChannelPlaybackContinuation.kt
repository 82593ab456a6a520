/*
 * Resumes Live TV playback from the fragment's channel history. It either re-tunes the current
 * entry, or moves to the next entry, makes it the current channel and restarts its position.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import java.time.Instant

class ChannelPlaybackContinuation(
	private val fragment: LiveTvFragment,
	private val shouldStartPlaying: Boolean,
) {
	
	suspend operator fun invoke() {
		if (this.shouldStartPlaying) {
			// The current entry is tuned again with force set. A null entry leaves playback
			// untouched.
			val entry = this@ChannelPlaybackContinuation.fragment.historyManager.get().current()
			if (entry != null) {
				tuneChannel(
					fragment = this@ChannelPlaybackContinuation.fragment,
					channelId = entry.channelInfo.id,
					channel = entry.channel,
					force = true,
				)
			}
		} else {
			// If next(true) returns null, nothing is played and the fragment's state is not
			// changed.
			val next = this@ChannelPlaybackContinuation.fragment.historyManager.get().next(true)
			if (next != null) {
				playChannel(
					fragment = this@ChannelPlaybackContinuation.fragment,
					channelId = next.channelInfo.id,
					channel = next.channel,
				)
				// This cast throws if the history entry holds a channel that is not a DBChannel.
				this@ChannelPlaybackContinuation.fragment.currentChannel =
					next.channel as DBChannel
				// The position restarts at the current instant, moving forward, with play enabled.
				this@ChannelPlaybackContinuation.fragment.updatePlaybackPosition(
					position = PlaybackPosition(
						position = Instant.now(),
						status = PositionStatus.NONE,
						forward = true,
					),
					enablePlay = true,
				)
			}
		}
	}
}
