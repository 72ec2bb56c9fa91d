/*
 * Answers the Stripe terminal's token requests with a stored secret that setSecret can replace at
 * any time.
 */
package braneto

import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Hands the Stripe terminal the connection token secret that BraneToManager got from the backend.
 */
class TokenProvider(private var secret: String) : ConnectionTokenProvider {
    /**
     * Only later fetches see the new value; a fetch already answered keeps the old one.
     */
    fun setSecret(secret: String) {
        this.secret = secret
    }

    override fun fetchConnectionToken(callback: ConnectionTokenCallback) {
        // An empty secret fails the request instead of passing an empty token. Otherwise every
        // fetch returns the same secret until it is replaced.
        if (secret.isEmpty()) {
            callback.onFailure(TerminalException(TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR, "No connection token"))
        } else {
            callback.onSuccess(secret)
        }
    }
}
