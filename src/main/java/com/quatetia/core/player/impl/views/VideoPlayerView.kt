package com.quatetia.core.player.impl.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.softbox.iptv.R

/**
 * The frame a player engine draws into. It holds partial_video_layout, whose video_parent and
 * video_surface BasePlayer.attachVideoView looks up once the player is attached to the screen.
 */
class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.partial_video_layout, this, true)
    }
}
