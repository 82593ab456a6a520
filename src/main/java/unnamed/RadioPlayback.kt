package unnamed

/** Plays a radio station (RadioController): the radio screen's click on a station. */
interface RadioPlayback {
    fun play(request: RadioPlaybackRequest, listener: StreamListener)
}

/**
 * A station to play: the portal's [channelId], a [stream] address when it is known already (else the API is
 * asked for it), and the player [flags] to add.
 */
class RadioPlaybackRequest(val channelId: String, val stream: String?, val flags: Set<PlaybackOption>)

/** Told the address a station plays from, once the player has it. */
fun interface StreamListener {
    fun onStreamResolved(streamUrl: StreamUrl)
}
