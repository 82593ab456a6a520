package unnamed

import android.net.Uri
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import kotlinx.coroutines.CoroutineScope

/** Written: StreamRecorder.prepareFileRecording's step on the main thread: the player plays the channel's stream live. */
class StartRecordingBlock(private val recorder: StreamRecorder, private val channel: DBChannel, private val url: String?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        recorder.player.play(PlayRequest(uri = url?.let(Uri::parse), contentType = ContentType2.LIVE_TV))
}
