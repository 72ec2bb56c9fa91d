package com.fensaren.phone_checkout.checkout.view_model

/**
 * The Worldline ECR payment of the checkout; the view model holds one, made on first use.
 */
class PaxECRPayment
