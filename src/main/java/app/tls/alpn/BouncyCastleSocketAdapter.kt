package app.tls.alpn

import http.Protocol
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastlePlatform
import platform.Platform

class BouncyCastleSocketAdapter : SocketAdapter {

    override fun isSupported(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override val isSupported get() = BouncyCastlePlatform.isSupported

    /**
     * Only valid for BCSSLSocket; any other socket throws ClassCastException here. An empty result
     * becomes null.
     */
    override fun selectedProtocol(socket: SSLSocket): String? =
        (socket as BCSSLSocket)
            .applicationProtocol
            .takeUnless { it == "" }

    override fun configureTls(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Sockets from other providers are left unchanged instead of failing.
        if (isSupported(socket)) {
            socket as BCSSLSocket
            val parameters = socket.parameters
            parameters.applicationProtocols = Platform.Companion.alpnProtocolNames(protocols).toTypedArray()
            socket.parameters = parameters
        }
    }
}
