/*
 * Hosts the video player layout in a frame; the binding is inflated and attached at construction,
 * and setVideoModel pushes a VideoModel into that layout's bindings.
 */
package com.valneza.launcher.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import unnamed.LauncherVideoPlayerBinding
import unnamed.VideoModel

class LauncherVideoPlayerView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    val binding: LauncherVideoPlayerBinding =
        LauncherVideoPlayerBinding.inflate(LayoutInflater.from(getContext()), this, true)

    fun setVideoModel(model: VideoModel) {
        binding.model = model
    }
}
