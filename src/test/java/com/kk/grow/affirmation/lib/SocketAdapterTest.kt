/*
 * Runs each ALPN socket adapter against a real TLS handshake on loopback. The lazy keyStore builds
 * a self-signed localhost EC certificate from BouncyCastle ASN.1 parts, signed with SunEC. context
 * makes a client SSLContext of the provider under test that trusts it. negotiate starts a SunJSSE
 * server on a thread that records the protocols offered and picks the first. The client configures
 * its socket through the adapter, handshakes and asks the adapter for the chosen protocol. The
 * last test checks what each adapter does with a plain JDK socket it does not own.
 */
package com.kk.grow.affirmation.lib

import app.tls.alpn.AndroidSocketAdapter
import app.tls.alpn.BouncyCastleSocketAdapter
import app.tls.alpn.ConscryptSocketAdapter
import com.kk.grow.affirmation.AppTest
import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider
import org.conscrypt.Conscrypt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.ConscryptMode
import java.io.IOException
import java.net.InetAddress
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Provider
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.Date
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManagerFactory
import kotlin.concurrent.thread

/**
 * The ALPN socket adapters: each sets the protocols on its provider's socket and reads back the chosen one.
 * Conscrypt is not made the first provider, so the JDK's own TLS serves as the other side.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
class SocketAdapterTest : AppTest() {

    /**
     * Order matters: the server picks the first offered protocol, so h2 is the expected choice.
     */
    private val protocols = listOf(Protocol.HTTP_2, Protocol.HTTP_1_1)
    /**
     * Used both to store the key entry and to open it in the server's KeyManagerFactory.
     */
    private val password = "pw".toCharArray()

    /** A self-signed EC certificate for localhost with its key. */
    private val keyStore: KeyStore by lazy {
        val keys = KeyPairGenerator.getInstance("EC", "SunEC").apply { initialize(256) }.generateKeyPair()
        // The same algorithm identifier has to go into the TBS signature field and the outer
        // certificate, and it must match the SHA256withECDSA signature made below.
        val algorithm = AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256)
        val tbs = V3TBSCertificateGenerator().apply {
            setSerialNumber(ASN1Integer(1))
            setSignature(algorithm)
            setIssuer(X500Name("CN=localhost"))
            setSubject(X500Name("CN=localhost"))
            setStartDate(Time(Date(0)))
            setEndDate(Time(Date(4_000_000_000_000)))
            // The public key's encoded form is already an X.509 SubjectPublicKeyInfo, so it is
            // parsed as one.
            setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keys.public.encoded))
        }.generateTBSCertificate()
        val signature = Signature.getInstance("SHA256withECDSA", "SunEC")
            .apply { initSign(keys.private); update(tbs.encoded) }.sign()
        // An X.509 certificate is the sequence of the TBS part, the signature algorithm and the
        // signature as a bit string.
        val der = DERSequence(arrayOf(tbs, algorithm, DERBitString(signature))).encoded
        val cert = CertificateFactory.getInstance("X.509", "SUN").generateCertificate(der.inputStream())
        // load(null) starts an empty store; the key sits under alias k with the one-certificate
        // chain.
        KeyStore.getInstance("PKCS12", "SUN").apply { load(null); setKeyEntry("k", keys.private, password, arrayOf(cert)) }
    }

    private fun context(provider: Provider): SSLContext = SSLContext.getInstance("TLS", provider).apply {
        // The client trusts the keystore's certificate through SunJSSE's PKIX trust manager
        // whatever provider is under test, and it presents no key of its own.
        init(null, TrustManagerFactory.getInstance("PKIX", "SunJSSE").apply { init(keyStore) }.trustManagers, null)
    }

    /** Handshakes with a JDK server on loopback: the protocols the client offered, and the adapter's chosen one. */
    private fun negotiate(client: SSLContext, adapter: SocketAdapter): Pair<List<String>?, String?> {
        val serverContext = SSLContext.getInstance("TLS", "SunJSSE").apply {
            init(KeyManagerFactory.getInstance("SunX509", "SunJSSE").apply { init(keyStore, password) }.keyManagers, null, null)
        }
        var offered: List<String>? = null
        (serverContext.serverSocketFactory.createServerSocket(0, 1, InetAddress.getLoopbackAddress()) as SSLServerSocket).use { server ->
            server.soTimeout = 10_000
            // runCatching keeps a server-side failure off the thread, so the failure shows up on
            // the client side instead.
            val serving = thread {
                runCatching {
                    (server.accept() as SSLSocket).use { socket ->
                        socket.soTimeout = 10_000
                        // Records the client's offered list and selects its first entry.
                        socket.setHandshakeApplicationProtocolSelector { _, list -> offered = list; list.first() }
                        socket.startHandshake()
                        // The read blocks until the client closes, which keeps the connection open
                        // while the client reads back the selected protocol.
                        socket.inputStream.read()
                    }
                }
            }
            (client.socketFactory.createSocket(server.inetAddress, server.localPort) as SSLSocket).use { socket ->
                assertTrue(adapter.matchesSocket(socket))
                adapter.configureTlsExtensions(socket, "localhost", protocols)
                socket.startHandshake()
                // Closing the client ends the server's read, and join waits for the server thread
                // to finish before the test returns.
                return (offered to adapter.getSelectedProtocol(socket)).also { socket.close(); serving.join() }
            }
        }
    }

    @Test
    fun conscryptOffersTheProtocolsAndReadsBackTheChosenOne() {
        val adapter = ConscryptSocketAdapter()
        assertTrue(adapter.isSupported())
        assertEquals(listOf("h2", "http/1.1") to "h2", negotiate(context(Conscrypt.newProvider()), adapter))
    }

    @Test
    fun bouncyCastleOffersTheProtocolsAndReadsBackTheChosenOne() {
        val adapter = BouncyCastleSocketAdapter()
        assertTrue(adapter.isSupported())
        assertEquals(listOf("h2", "http/1.1") to "h2", negotiate(context(BouncyCastleJsseProvider()), adapter))
    }

    /** A socket of another provider is left unchanged; the Android adapter applies on Android 10+ only to its own. */
    @Test
    fun socketOfAnotherProvider() {
        // An unconnected socket from the JDK's own provider, which none of the adapters owns.
        val jdk = SSLContext.getInstance("TLS", "SunJSSE").apply { init(null, null, null) }.socketFactory.createSocket() as SSLSocket
        val conscrypt = ConscryptSocketAdapter()
        val bouncyCastle = BouncyCastleSocketAdapter()
        val android = AndroidSocketAdapter()
        for (adapter in listOf(conscrypt, bouncyCastle, android)) assertFalse(adapter.matchesSocket(jdk))
        conscrypt.configureTlsExtensions(jdk, null, protocols)
        bouncyCastle.configureTlsExtensions(jdk, null, protocols)
        // Configuring a foreign socket leaves its application protocols empty.
        assertEquals(0, jdk.sslParameters.applicationProtocols.size)
        assertNull(conscrypt.getSelectedProtocol(jdk))
        // The test expects getSelectedProtocol to return null for Conscrypt here, but a
        // ClassCastException for BouncyCastle.
        assertThrows(ClassCastException::class.java) { bouncyCastle.getSelectedProtocol(jdk) }
        assertTrue(android.isSupported())
        // Given a socket it does not own, the Android adapter throws an IOException instead of
        // skipping it.
        assertThrows(IOException::class.java) { android.configureTlsExtensions(jdk, null, protocols) }
    }
}
