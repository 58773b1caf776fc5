package app.tls.alpn

import http.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import platform.ConscryptPlatform
import platform.Platform

class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupported(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

    override val isSupported get() = ConscryptPlatform.isSupported

    override fun selectedProtocol(socket: SSLSocket): String? {
        // Non-Conscrypt sockets report null instead of throwing.
        return if (isSupported(socket)) Conscrypt.getApplicationProtocol(socket) else null
    }

    override fun configureTls(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Other sockets are left unconfigured; session tickets and the ALPN list are set only on
        // Conscrypt sockets.
        if (isSupported(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(socket, Platform.Companion.alpnProtocolNames(protocols).toTypedArray())
        }
    }
}
