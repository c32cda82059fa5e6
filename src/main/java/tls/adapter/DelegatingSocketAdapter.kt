/*
 * Builds the real TLS socket adapter lazily through a factory and then reuses it for every later
 * socket. Both configureTlsExtensions and getSelectedProtocol route through findDelegate, so
 * before any matching socket is seen they do nothing or return null.
 */
package tls.adapter

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

class DelegatingSocketAdapter(
  private val socketAdapterFactory: AdapterFactory
) : SocketAdapter {
  private var delegate: SocketAdapter? = null

  override fun matchesSocket(sslSocket: SSLSocket) =
      socketAdapterFactory.matchesSocket(sslSocket)

  override val isSupported = true

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    findDelegate(sslSocket)?.configureTlsExtensions(sslSocket, hostname, protocols)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket) =
      findDelegate(sslSocket)?.getSelectedProtocol(sslSocket)

  // The delegate is created once, from the first socket the factory accepts.
  @Synchronized private fun findDelegate(sslSocket: SSLSocket): SocketAdapter? {
    // Once set, the delegate is returned even for sockets the factory would reject.
    if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
      delegate = socketAdapterFactory.create(sslSocket)
    }
    return delegate
  }

  interface AdapterFactory {
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun create(sslSocket: SSLSocket): SocketAdapter
  }
}
