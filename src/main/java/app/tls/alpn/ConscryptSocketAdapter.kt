/*
 * Sets ALPN and session tickets on Conscrypt sockets through Conscrypt's static helpers. Each
 * socket method checks matchesSocket first, so a non-Conscrypt socket is left unchanged and
 * reports null.
 */
package app.tls.alpn

import okhttp3.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

class ConscryptSocketAdapter : SocketAdapter {
    override fun matchesSocket(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

    override fun isSupported() = okhttp3.internal.platform.android.ConscryptSocketAdapter.isSupported

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // The Conscrypt result is returned as given, without mapping an empty string to null.
        return if (matchesSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null
    }

    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(socket, Platform.Companion.alpnProtocolNames(protocols).toTypedArray())
        }
    }
}
