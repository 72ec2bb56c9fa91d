/*
 * Passes the bill checkout parameters to the view model's checkout repository and returns its
 * Result.
 */
package com.fensaren.phone_checkout.checkout.view_model

import com.fensaren.data.checkout.model.BillCheckoutResultModel

/**
 * The unchecked cast lets null map values through.
 */
suspend fun BillCheckoutResultCoroutine(
    viewModel: CheckoutViewModel,
    billCheckoutParams: Map<String, Any?>,
): Result<BillCheckoutResultModel> =
    @Suppress("UNCHECKED_CAST")
    viewModel.checkoutRepository.billCheckout(billCheckoutParams as Map<String, Any>)
