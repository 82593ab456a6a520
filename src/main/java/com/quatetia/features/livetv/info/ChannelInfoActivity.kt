/*
 * Shows a full-screen pop-up with details of one channel and of the streams now playing. onCreate
 * picks a pop-up style for the current theme color and binds the ChannelInfoArgs from the intent
 * as the model. It also gives the channel view focus and a click listener. onStart reads the
 * selected video, audio and subtitle tracks from the injected player and binds them together as a
 * StreamInfo. One mapped key closes the screen.
 */
package com.quatetia.features.livetv.info

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.ViewGroup
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.ActivityChannelInfoBinding
import unnamed.AudioTrack
import unnamed.BaseActivity
import unnamed.ChannelInfoArgs
import unnamed.ClickListener
import unnamed.CoroutineUtils
import androidx.databinding.DataBindingUtil
import unnamed.KeyMapper
import unnamed.KeyMapper2
import unnamed.Player
import unnamed.PlaybackSettings
import unnamed.StreamInfo
import unnamed.SubtitleTrack
import unnamed.ThemeColor
import unnamed.ThemeManagerImpl
import unnamed.TrackType
import unnamed.VideoTrack

class ChannelInfoActivity : BaseActivity() {
    @Inject
    lateinit var themeManager: PlaybackSettings

    @Inject
    lateinit var keyMapper: KeyMapper2

    @Inject
    lateinit var player: Player

    lateinit var binding: ActivityChannelInfoBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        unnamed.Injector.inject(this)
        // The style is set before super.onCreate so that the window and layout use it. Any color
        // not listed falls back to the base ChannelInfo pop-up style.
        setTheme(
            when ((themeManager as ThemeManagerImpl).currentTheme()) {
                ThemeColor.BLACK_AND_WHITE -> R.style.ThemeQuateTia_Dialog_PopUp_ChannelInfo_BlackAndWhite
                ThemeColor.DARK_BLUE -> R.style.ThemeQuateTia_Dialog_PopUp_ChannelInfo_DarkBlue
                ThemeColor.DARK_GREEN -> R.style.ThemeQuateTia_Dialog_PopUp_ChannelInfo_DarkGreen
                ThemeColor.DARK_PINK -> R.style.ThemeQuateTia_Dialog_PopUp_ChannelInfo_DarkPink
                ThemeColor.DARK_RED -> R.style.ThemeQuateTia_Dialog_PopUp_ChannelInfo_DarkRed
                else -> R.style.ThemeQuateTia_Dialog_PopUp_ChannelInfo
            }
        )
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_channel_info)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Reads the extra in the same way on both API paths, giving null for a missing or mistyped
        // extra.
        val args = intent.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("args", ChannelInfoArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("args") as? ChannelInfoArgs
            }
        }

        // Throws IllegalArgumentException with "Arguments not set" when args is null, and
        // smart-casts args to non-null for setModel.
        requireNotNull(args) { "Arguments not set" }
        binding.setModel(args)
        val clickListener = ClickListener(this, 16)
        binding.channelView.setOnClickListener(clickListener)
        // Focus starts on the channel view, so key presses reach it first.
        binding.channelView.requestFocus()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the mapped code 165 is handled here: it closes the pop-up and consumes the key.
        // Every other key goes to the base class.
        return if ((keyMapper as KeyMapper).mapKey(keyCode, event) == 165) {
            this.finish()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Track info is read in onStart rather than onCreate, so it is refreshed each time the screen
     * becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        // selected() is unwrapped with orElse(null), so a track type with nothing selected gives a
        // null field in StreamInfo.
        val videoTrack: VideoTrack? =
            player.getTrackList(TrackType.VIDEO).selected().orElse(null) as VideoTrack?
        val audioTrack: AudioTrack? =
            player.getTrackList(TrackType.AUDIO).selected().orElse(null) as AudioTrack?
        val subtitleTrack: SubtitleTrack? =
            player.getTrackList(TrackType.SUBTITLES).selected().orElse(null) as SubtitleTrack?
        binding.setStream(StreamInfo(videoTrack, audioTrack, subtitleTrack))
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
