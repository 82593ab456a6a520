package unnamed

import android.content.Context

/** The settings web server (its address is the grid's hint and the QR code); the injector names it `Marker6`. */
interface RemoteConfigServer {
    fun currentConfig(): RemoteConfigResult?

    /** Runs the server for the owner (until removeObserver); answers its address, null when it has none. */
    fun start(owner: Context): String?

    fun removeObserver(observer: Any)
}
