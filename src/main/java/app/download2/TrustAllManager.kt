/*
 * An X509TrustManager for the update download's TLS connections whose two checks return without
 * throwing, so no certificate chain is refused.
 */
package app.download2

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Accepts every certificate, for the update download's TLS connections.
 */
class TrustAllManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
    }

    /**
     * An empty array, so no issuer is named as accepted.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
