package unnamed

/** The settings web server (its address is the grid's hint and the QR code); the injector names it `Marker6`. */
interface RemoteConfigServer {
    fun currentConfig(): RemoteConfigResult?

    fun removeObserver(observer: Any)
}
