/*
 * Forwards collect and confirm requests for a payment intent to the Terminal singleton. Each call
 * wraps the two Kotlin lambdas in its own PaymentIntentCallback.
 */
package cardreader

import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * The connected card reader of the Stripe terminal: collects the card for a payment intent and
 * confirms the intent, reporting each step to its callbacks.
 */
object CardReaderManager {

    /**
     * Terminal.getInstance() throws if Terminal has not been initialized, so both calls need that
     * done first.
     */
    fun collectPaymentMethod(
        paymentIntent: PaymentIntent,
        onSuccess: (PaymentIntent) -> Unit,
        onFailure: (Exception) -> Unit,
    ) {
        Terminal.getInstance().collectPaymentMethod(paymentIntent, callback(onSuccess, onFailure))
    }

    fun confirmPaymentIntent(
        paymentIntent: PaymentIntent,
        onSuccess: (PaymentIntent) -> Unit,
        onFailure: (Exception) -> Unit,
    ) {
        Terminal.getInstance().confirmPaymentIntent(paymentIntent, callback(onSuccess, onFailure))
    }

    /**
     * A new adapter is made per call, and the TerminalException reaches onFailure typed as a plain
     * Exception.
     */
    private fun callback(onSuccess: (PaymentIntent) -> Unit, onFailure: (Exception) -> Unit) =
        object : PaymentIntentCallback {
            override fun onSuccess(paymentIntent: PaymentIntent) = onSuccess(paymentIntent)
            override fun onFailure(e: TerminalException) = onFailure(e)
        }
}
