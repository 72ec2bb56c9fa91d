/*
 * Runs a card-reader payment once a payment intent exists: collect a payment method, confirm that
 * intent, then have the view model query the payment by its id. Any collection or confirmation
 * failure returns the screen to pay-type selection through payMode. Because the class is a
 * (PaymentIntent) -> Unit, it can be handed over as a callback.
 */
package com.fensaren.phone_checkout.checkout.view_model

import androidx.lifecycle.viewModelScope
import cardreader.CardReaderManager
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.launch

class CreatePaymentIntentCallback(
    private val terminal: CardReaderManager,
    private val viewModel: CheckoutViewModel,
) : (PaymentIntent) -> Unit {
    override fun invoke(createPaymentIntent: PaymentIntent) {
        onPaymentIntentCreated(createPaymentIntent)
    }

    /**
     * Confirmation is nested inside the collect success callback, so it only runs on the intent
     * returned by collection.
     */
    fun onPaymentIntentCreated(createPaymentIntent: PaymentIntent) {
        terminal.collectPaymentMethod(
            createPaymentIntent,
            { collectPaymentMethodPaymentIntent: PaymentIntent ->
                terminal.confirmPaymentIntent(
                    collectPaymentMethodPaymentIntent, // Pass in the PaymentIntent from the previous step
                    { confirmPaymentIntent: PaymentIntent ->
                        viewModel.viewModelScope.launch {
                            // The query runs in viewModelScope, because this terminal callback is
                            // not a coroutine.
                            viewModel.queryStripePayment(confirmPaymentIntent.id)
                        }
                    },
                    { confirmError ->
                        viewModel.payMode.value = "select_pay_type"
                    }
                )
            },
            { collectError ->
                if (collectError is TerminalException && collectError.errorCode == TerminalException.TerminalErrorCode.CANCELED) {
                    // A canceled collection and every other collect error set the same state.
                    viewModel.payMode.value = "select_pay_type"
                } else {
                    viewModel.payMode.value = "select_pay_type"
                }
            }
        )
    }
}
