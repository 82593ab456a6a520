package unnamed

/** The host of ShowInterstitialCoroutine: [apiProvider] gives the ApiHolder whose API is released before the app exits. */
class InterstitialManager(val apiProvider: Lazy<*>)

/** Holds the API of the connection in use, null when none is loaded. */
interface ApiHolder {
    fun getApiOrNull(): BaseApiManager?
}
