/*
 * Attaches a player to the launcher fragment's activity and video view, then sets the preview
 * model from the play request. Radio gets a placeholder image and a hidden preview; other content
 * gets the VOD number and name and a visible preview.
 */
package unnamed

import com.valneza.launcher.fragments.LauncherMainButtonsFragment
import com.softbox.iptv.R

class LauncherPlaybackSetup(
    private val fragment: LauncherMainButtonsFragment,
    private val player: Player,
    private val playRequest: PlayRequest,
) {
    suspend operator fun invoke() {
        LauncherMainButtonsFragment.updatePreviewVisibility(fragment, player)
        player.attachActivity(fragment.activity, createView = false)
        player.attachView(fragment.binding.videoPlayer)

        if (playRequest.contentType == ContentType2.RADIO) {
            // A source that is not a RadioSource gives number 0 and a null name.
            val radio = playRequest.source as? RadioSource

            fragment.fragmentModel.setVideoModel(
                VideoModel(R.drawable.ic_quatetia_radio_preview_placeholder_v2, radio?.number ?: 0, radio?.name),
            )

            fragment.fragmentModel.setPreviewVisible(false)
        } else {
            (playRequest.source as? VodSource)
                ?.let {
                    VideoModel(0, it.number, it.name)
                }
                .let {
                    // A source that is not a VodSource falls back to image 0, number 0 and no
                    // name.
                    fragment.fragmentModel.setVideoModel(it ?: VideoModel(0, 0, null))
                }

            fragment.fragmentModel.setPreviewVisible(true)
        }
    }
}
