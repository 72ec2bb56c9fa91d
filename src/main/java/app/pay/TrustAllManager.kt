/*
 * Supplies a trust manager whose client and server checks return without throwing for any chain,
 * including null or empty, so a TLS connection built on it completes the handshake; no issuers are
 * listed.
 */
package app.pay

import android.annotation.SuppressLint
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Accepts every certificate: the PAX terminal on the shop's LAN serves HTTPS with its own
 * self-signed certificate, which no CA vouches for.
 */
@SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
class TrustAllManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
