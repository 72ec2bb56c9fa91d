/*
 * Exposes BraneToManager's reader session to checkout code and holds no state of its own.
 */
package stripe

import braneto.BraneToManager
import com.fensaren.data.checkout.model.StripeConnectionTokenModel

/**
 * Checkout's access to the Stripe reader session kept by BraneToManager.
 */
object StripeManager {
    /** The connection token fetched for the shop, or null before one was fetched. */
    val cachedToken: StripeConnectionTokenModel?
        get() = BraneToManager.connectionToken

    /** Drops the reader session: disconnects the reader and clears the cached token. */
    fun release() {
        // The flag is passed through and both results are dropped, so release never reports a
        // failure to its caller.
        BraneToManager.disconnectReader2(true, onSuccess = {}, onFail = {})
    }
}
