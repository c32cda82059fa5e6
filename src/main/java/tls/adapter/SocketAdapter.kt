package tls.adapter

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol

/**
 * Hooks for configuring or inspecting TLS extensions of SSL sockets at runtime.
 */
interface SocketAdapter {
  /**
   * Return `true` if this adapter can handle [sslSocket].
   */
  fun matchesSocket(sslSocket: SSLSocket): Boolean
  /**
   * Return `true` if this adapter matches the given socket factory.
   */
  fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory): Boolean = false

  /**
   * Configures the TLS extensions of [sslSocket], such as the hostname and the protocols to offer.
   */
  fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  )

  /**
   * Returns the protocol selected during the handshake, or `null` if none was negotiated.
   */
  fun getSelectedProtocol(sslSocket: SSLSocket): String?

  /**
   * Return the trust manager of [sslSocketFactory], or `null` if it is not available.
   */
  fun trustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? = null

  /**
   * Return `true` if this adapter is supported.
   */
  val isSupported: Boolean
}
