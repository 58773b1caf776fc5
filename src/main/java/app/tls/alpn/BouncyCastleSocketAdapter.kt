/*
 * Handles ALPN for Bouncy Castle JSSE sockets, which carry protocols on BCSSLSocket parameters
 * instead of the standard socket API. configureTlsExtensions checks matchesSocket itself, so any
 * other socket is left untouched.
 */
package app.tls.alpn

import okhttp3.Protocol
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

class BouncyCastleSocketAdapter : SocketAdapter {

    override fun matchesSocket(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun isSupported() = okhttp3.internal.platform.android.BouncyCastleSocketAdapter.isSupported

    /**
     * The cast is unchecked, so only sockets that passed matchesSocket belong here; an empty
     * result becomes null.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? =
        (socket as BCSSLSocket)
            .applicationProtocol
            .takeUnless { it == "" }

    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(socket)) {
            socket as BCSSLSocket
            val parameters = socket.parameters
            parameters.applicationProtocols = Platform.Companion.alpnProtocolNames(protocols).toTypedArray()
            socket.parameters = parameters
        }
    }
}
