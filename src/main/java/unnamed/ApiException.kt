package unnamed

/**
 * A connection's server answered, but with an error the app expects (sign-in refused, no usable
 * API for the server: code -7). [BaseApiManager.logError] does not report it, and [RetryWithDelay]
 * does not retry it; the screens show it as a server message.
 */
open class ApiException(
    @JvmField val errorCode: Int = 0,
    message: String? = null,
) : Exception(message ?: "Server error $errorCode")
