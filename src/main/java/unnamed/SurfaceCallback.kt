package unnamed

import android.view.SurfaceHolder

/** The video surface's callback: hands the surface to the player when it is created or changes, and tells it when it goes. */
class SurfaceCallback(private val player: BasePlayer) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        player.attachSurface(holder.surface, holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        player.surfaceChanged(holder, format, width, height)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player.onReleaseSurface()
    }
}
