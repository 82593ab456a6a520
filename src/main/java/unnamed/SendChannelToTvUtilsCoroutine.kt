/*
 * Requests playback of the fragment's channel in its category through tvUtils, with both optional
 * arguments null.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

fun sendChannelToTvUtilsCoroutine(
    fragment: EpgCatchUpFragment
) {
    val channel: DBChannel = fragment.channel
    fragment.tvUtils.requestPlayback(
        PlaybackRequest(fragment.category, channel, null, null, 57)
    )
}
