/*
 * Adapts BouncyCastle JSSE sockets for application-protocol negotiation. It handles only
 * BCSSLSocket instances, reports the negotiated protocol, and writes the requested protocol list
 * into the socket parameters, then applies them again with setParameters.
 */
package unnamed

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket

internal class BcSocketAdapter : SocketAdapter {
    companion object {
        val factory = ym0(0)
    }

    override fun matchesSocket(socket: SSLSocket): Boolean = socket is BCSSLSocket

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val protocol = (socket as BCSSLSocket).applicationProtocol
        // An empty or null negotiated protocol is reported as null, meaning none was chosen.
        return if (protocol.isNullOrEmpty()) null else protocol
    }

    override fun isSupported(): Boolean = xm0.d.u()

    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<*>) {
        if (matchesSocket(socket)) {
            val socket = socket as BCSSLSocket
            val sslParameters = socket.parameters
            sslParameters.setApplicationProtocols(lo4.g(protocols).toTypedArray())
            socket.setParameters(sslParameters)
        }
    }
}
