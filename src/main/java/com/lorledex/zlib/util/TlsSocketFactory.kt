package com.lorledex.zlib.util

import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Socket factory for the HTTP clients: the platform's default TLS setup, with TLS 1.2 and 1.3
 * switched on on every socket where the platform supports them but leaves them off (older
 * Android versions). trustManager is the platform default; it is null when the platform has
 * none, and the callers then keep OkHttp's own TLS setup.
 */
class TlsSocketFactory : SSLSocketFactory() {

    /**
     * init(null) loads the platform's default trust store. The result is null when no X509 manager
     * is offered.
     */
    val trustManager: X509TrustManager? = TrustManagerFactory
        .getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers
        .filterIsInstance<X509TrustManager>()
        .firstOrNull()

    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS").apply {
        // A null trust manager array makes SSLContext use the platform default.
        init(null, trustManager?.let { arrayOf(it) }, null)
    }.socketFactory

    /**
     * The cipher suites are passed through unchanged; only protocols are touched.
     */
    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        enableTls(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket =
        enableTls(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        enableTls(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket =
        enableTls(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        enableTls(delegate.createSocket(address, port, localAddress, localPort))

    private fun enableTls(socket: Socket): Socket {
        // A plain socket is returned untouched.
        if (socket is SSLSocket) {
            // Only protocols the socket supports are added, because enabling an unsupported one
            // throws IllegalArgumentException.
            val modern = socket.supportedProtocols.filter { it == "TLSv1.2" || it == "TLSv1.3" }
            // The already enabled protocols are kept and duplicates dropped. For example, [TLSv1,
            // TLSv1.1, TLSv1.2] plus [TLSv1.2] becomes [TLSv1, TLSv1.1, TLSv1.2].
            socket.enabledProtocols = (socket.enabledProtocols.toList() + modern).distinct().toTypedArray()
        }
        return socket
    }
}
