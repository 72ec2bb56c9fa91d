/*
 * Writes a forced "Exception" log entry for the Cancel phase of a partially approved payment. It
 * records the response code, terminal id, auth code and card number. It also logs the request
 * amount from the view model's paxEcrPayingModel and an approved amount read from the response. As
 * a () -> Unit it can be passed as a callback.
 */
package com.fensaren.phone_checkout.checkout.view_model

import com.fensaren.data.pay.pax_si.model.PaxSiPayResponseModel
import logutil.MBLogUtils

class PartialApprovedCancelLogger(
    private val response: PaxSiPayResponseModel,
    private val viewModel: CheckoutViewModel,
) : () -> Unit {
    override fun invoke() {
        MBLogUtils.log(
            "Exception",
            data = mapOf(
                "func" to "startPaxStorePayForPaxEcrPayingModel",
                "error" to "PARTIALLY_APPROVED",
                "phase" to "Cancel",
                "code" to response.responseCode,
                "sn" to response.terminalID,
                "authCode" to response.authCode,
                "cardNo" to response.cardNo,
                "request amount" to viewModel.paxEcrPayingModel.requestTransactionAmount,
                "approved amount" to response.requestTransactionAmount,
            ),
            force = true,
        )
    }
}
