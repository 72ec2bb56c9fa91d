/*
 * Passes Stripe Connect checkout calls through to BraneToManager: callers first compute the
 * platform fee for an amount, then give that fee and the destination account to
 * createDestinationPayment, which hands everything on unchanged.
 */
package stripe

import braneto.BraneToManager
import com.fensaren.data.checkout.model.ApplicationFeeInfoModel
import com.stripe.stripeterminal.external.models.PaymentIntent

/**
 * Stripe Connect payments at checkout: the platform fee and a payment intent paid out to the shop's
 * connected account, both through BraneToManager.
 */
object StripeConnectHelper {
    fun calculateApplicationFee(info: ApplicationFeeInfoModel?, amount: Long): Long? =
        BraneToManager.calculateApplicationFee(info, amount)

    fun createDestinationPayment(
        amount: Long,
        currency: String,
        connectDestinationPayment: String?,
        destinationId: String?,
        applicationFeeAmount: Long?,
        metadata: Map<String, String>,
        createPaymentIntentCallback: (PaymentIntent) -> Unit,
        onFail: (Exception) -> Unit
    ) {
        // Arguments keep their order, and both callbacks are forwarded as given, so when and on
        // which thread they run is up to BraneToManager.
        BraneToManager.createPaymentIntent2(
            amount, currency, connectDestinationPayment, destinationId, applicationFeeAmount, metadata,
            createPaymentIntentCallback, onFail
        )
    }
}
