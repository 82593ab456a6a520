/*
 * Links an SSLSocket to the SocketAdapter interface through Android platform calls. It checks that
 * the platform's SSLSockets helper supports the socket, sets the application protocols from the
 * protocol list, and reads back the one that was negotiated. isApiAvailable requires API level 29
 * and the SharingStartedConstants platform check.
 */
package unnamed

import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

class AndroidSslSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return android.net.ssl.SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val applicationProtocol = sslSocket.applicationProtocol
        // An empty string from the socket means no protocol was negotiated, the same as null, so
        // both return null.
        return if (applicationProtocol == null || applicationProtocol == "") null else applicationProtocol
    }

    override val isApiAvailable: Boolean
        get() = SharingStartedConstants.isSupportedPlatform() && Build.VERSION.SDK_INT >= 29

    override fun configureProtocols(
        sslSocket: SSLSocket,
        url: String?,
        protocols: List<@JvmSuppressWildcards Protocol?>,
    ) {
        try {
            SslSocketCompat.prepare(sslSocket)
            sslSocket.sslParameters = sslSocket.sslParameters.apply {
                applicationProtocols = SharingStartedConstants.protocolNames(protocols).toTypedArray()
            }
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from preparing the socket or setting its parameters is
            // rethrown as an IOException.
            throw IOException("Android internal error", e)
        }
    }

    companion object
}
