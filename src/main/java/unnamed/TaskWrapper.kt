package unnamed

import android.content.Context
import com.valneza.launcher.fragments.AppsSelFragment
import android.widget.FrameLayout
import com.quatetia.core.module.vod.views.DownloadMovieButton
import java.io.File
import java.time.Instant
import java.util.EnumSet

/**
 * The player's other steps, by [kind] (15 stores the app selection's pick, 27 does a held-back seek): 21 gives the
 * video surface the layout the player worked out
 * ([arg] is its FrameLayout.LayoutParams), 22 prepares the trust store directory ("cert" in the
 * app's files, [arg] is the context) that VlcPlayer points the default hosts' TLS at.
 */
class TaskWrapper(@JvmField val kind: Int, private val target: Any, private val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // The app selection's pick (ObserverDispatcher kind 3) is stored off the main thread.
            15 -> (target as AppsSelFragment).applySelection(arg as AppSelection)
            // A download button's error (DownloadButtonCallback), shown on the main thread.
            20 -> (target as DownloadMovieButton).showError(arg as Throwable)
            21 -> (target as BasePlayer).applySurfaceLayout(arg as FrameLayout.LayoutParams)
            // A second after VirtualSeekController's last SEEKING position ([arg]) its seek state goes there, and
            // the virtual position is given up.
            27 -> {
                val controller = target as VirtualSeekController
                synchronized(controller) {
                    controller.virtualPosition = VirtualSeekState(Instant.EPOCH)
                }
                val state = controller.delegate
                val position = (arg as PlaybackPosition).position
                state.seek(state.getRange(), position, 0L, SeekDirection.NONE, EnumSet.of(SeekFlag.INSTANT))
            }
            else -> {
                val dir = File((arg as Context).filesDir, "cert")
                if (!dir.isDirectory && !dir.mkdirs()) {
                    Log2.logger.w("cannot create %s", dir)
                }
            }
        }
    }
}
