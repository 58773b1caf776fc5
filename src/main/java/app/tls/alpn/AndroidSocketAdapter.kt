/*
 * Sets up ALPN and session tickets on Android 10+ platform TLS sockets via SSLSockets, then reads
 * back the protocol the server chose. OkHttp uses it only when isSupported holds and the socket
 * passes matchesSocket.
 */
package app.tls.alpn

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {
    override fun matchesSocket(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

    override fun isSupported() = Platform.isAndroid && Build.VERSION.SDK_INT >= 29

    @SuppressLint("NewApi")
    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)
            val sslParameters = socket.sslParameters
            // The protocols become their ALPN names, and the edited parameters are assigned back
            // so the socket actually receives them.
            sslParameters.applicationProtocols = Platform.Companion.alpnProtocolNames(protocols).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // An empty string means nothing was negotiated, so it is reported as null.
        return socket.applicationProtocol.takeUnless { it == "" }
    }
}
