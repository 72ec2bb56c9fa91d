/*
 * Stand-in for the Stripe Terminal SDK's PaymentIntentStatus (the SDK version the app calls is not
 * served): the states a payment intent passes through in the stand-in Terminal.
 */
package com.stripe.stripeterminal.external.models

/**
 * Lacks the SDK's REQUIRES_CAPTURE and PROCESSING states.
 */
enum class PaymentIntentStatus { REQUIRES_PAYMENT_METHOD, REQUIRES_CONFIRMATION, SUCCEEDED, CANCELED }
