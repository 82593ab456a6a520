/*
 * Sets and reads the ALPN protocol list on an SSL socket through its SSLParameters and
 * getApplicationProtocol, and exposes in c whether that support is available.
 */
package unnamed

import javax.net.ssl.SSLSocket

internal class Jdk9Platform : bt7() {
    override fun d(sslSocket: SSLSocket, hostname: String?, protocols: List<String>) {
        // The parameters are read, changed and then assigned back through the setter, so the new
        // protocol list reaches the socket.
        sslSocket.sslParameters = sslSocket.sslParameters.also { sslParameters ->
            sslParameters.applicationProtocols = lo4.g(protocols).toTypedArray<String>()
        }
    }

    /**
     * A null or empty negotiated protocol and an UnsupportedOperationException both give null.
     */
    override fun f(sslSocket: SSLSocket): String? = try {
        sslSocket.applicationProtocol.takeIf { !it.isNullOrEmpty() }
    } catch (_: UnsupportedOperationException) {
        null
    }

    companion object {
        // ALPN is available on Java 9+, or when the socket exposes getApplicationProtocol
        @JvmField
        val c: Boolean = System.getProperty("java.specification.version")
            ?.let {
                naa.F(it)
            }
            ?.let { it >= 9 }
            ?: try {
                SSLSocket::class.java.getMethod("getApplicationProtocol")
                true
            } catch (_: NoSuchMethodException) {
                false
            }
    }
}
