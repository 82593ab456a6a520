package unnamed

import android.content.Context
import android.widget.FrameLayout
import java.io.File

/**
 * The player's other steps, by [kind]: 21 gives the video surface the layout the player worked out
 * ([arg] is its FrameLayout.LayoutParams), 22 prepares the trust store directory ("cert" in the
 * app's files, [arg] is the context) that VlcPlayer points the default hosts' TLS at.
 */
class TaskWrapper(@JvmField val kind: Int, private val player: BasePlayer, private val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            21 -> player.applySurfaceLayout(arg as FrameLayout.LayoutParams)
            else -> {
                val dir = File((arg as Context).filesDir, "cert")
                if (!dir.isDirectory && !dir.mkdirs()) {
                    Log2.logger.w("cannot create %s", dir)
                }
            }
        }
    }
}
