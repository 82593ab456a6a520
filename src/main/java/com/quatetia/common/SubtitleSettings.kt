package com.quatetia.common

import unnamed.SubtitleFontSize

/**
 * What the subtitle size screen tells of a new size: the player in use (the app injects its player here),
 * so that the subtitles it shows take the size at once.
 */
interface SubtitleSettings {
    fun setSubtitleFontSize(fontSize: SubtitleFontSize)
}
