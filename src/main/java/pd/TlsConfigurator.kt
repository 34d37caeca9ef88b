/*
 * Builds an OkHttpClient whose TLS sockets come from an SSLContext set up with TrustAllManager.
 * TrustAllManager wraps the platform's default X509TrustManager and passes every trust check and
 * issuer query through to it, so certificate validation follows the system trust store.
 */
package pd

import okhttp3.OkHttpClient
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

@Suppress("CustomX509TrustManager")
object TlsConfigurator {

    // Builds a client that checks server certificates and host names with the platform defaults
    fun createTrustAllClient(): OkHttpClient {
        try {
            // The same manager instance goes to the SSLContext and later to OkHttp, so both rely
            // on one set of trust checks.
            val trustAllCerts = arrayOf<TrustManager>(TrustAllManager())

            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, SecureRandom())

            val sslSocketFactory = sslContext.socketFactory
            val builder = OkHttpClient.Builder()
            val trustManager = trustAllCerts[0] as X509TrustManager
            builder.sslSocketFactory(sslSocketFactory, trustManager)
            return builder.build()
        } catch (e: Exception) {
            // Any setup failure, such as an unsupported protocol or a failed init, is rethrown
            // unchecked with the original as its cause.
            throw RuntimeException(e)
        }
    }

    private fun platformTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        // A null KeyStore makes the factory load the system default trust store; first() throws if
        // no X509 manager comes back.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    @Suppress("CustomX509TrustManager")
    class TrustAllManager : X509TrustManager {
        /**
         * Each TrustAllManager builds its own platform delegate when constructed.
         */
        private val delegate: X509TrustManager = platformTrustManager()

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return delegate.acceptedIssuers
        }

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            delegate.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            // A CertificateException thrown by the delegate for an untrusted server chain
            // propagates and fails the handshake.
            delegate.checkServerTrusted(chain, authType)
        }
    }
}
