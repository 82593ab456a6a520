package unnamed

import android.content.Context
import android.media.AudioManager

/** The player's audio focus: the listener BasePlayer requests and abandons the focus with, and the audio manager. */
class AudioFocusHolder(context: Context) : AudioManager.OnAudioFocusChangeListener {
    @JvmField
    val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    override fun onAudioFocusChange(focusChange: Int) {
        Log2.logger.d("audio focus %s", focusChange)
    }
}
