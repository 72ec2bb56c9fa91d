package com.fensaren.phone_checkout.checkout.view_model

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.fensaren.data.checkout.model.StripeConnectionTokenModel
import com.fensaren.data.online_pay.model.PreCheckoutModel
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel
import com.fensaren.data.user.model.User
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_common.printer.view_model.PrinterBaseViewModel
import com.fensaren.phone_checkout.R
import com.stripe.stripeterminal.external.models.TerminalException
import app.pricing.PriceFormatter
import stripe.StripeConnectHelper
import logutil.MBLogUtils
import logutil.TidInterceptor
import event.state.OrderEventState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class CheckoutViewModel : PrinterBaseViewModel(), DefaultLifecycleObserver {
    // Stripe Connect Payment
    fun createStripePayment(
        stripeConnectionTokenModel: StripeConnectionTokenModel?,
        amount: Long,
    ) {
        // The UI shows the card step before the payment intent is created; a failure in the
        // callback below moves it back.
        payMode.value = "card"
        // Missing user or pre-checkout values become empty strings, so the metadata map never
        // holds nulls.
        val shopId = getUser()?.shopId.orEmpty()
        val paymentId = preCheckout?.preCheckoutRecordId.orEmpty()
        val userId = getUser()?.userId.orEmpty()
        val nickname = getUser()?.nickname.orEmpty()
        // Only a "destination" payment type routes funds to the connected account; any other
        // value, or a null model, leaves the connect id, destination id and application fee null.
        val isDestination = stripeConnectionTokenModel?.payment_type == "destination"
        val stripeConnectId = if (isDestination) {
            stripeConnectionTokenModel?.account_id.orEmpty()
        } else null
        val destinationId = if (isDestination) {
            stripeConnectionTokenModel?.account_id.orEmpty()
        } else null
        val applicationFeeAmount = if (isDestination) {
            // The fee is worked out from the token model's fee info and the full amount, so it
            // only exists for destination payments.
            StripeConnectHelper.calculateApplicationFee(
                stripeConnectionTokenModel?.application_fee_info, amount
            )
        } else null
        StripeConnectHelper.createDestinationPayment(
            amount = amount,
            currency = PriceFormatter.getCurrency(),
            connectDestinationPayment = stripeConnectId,
            destinationId = destinationId,
            applicationFeeAmount = applicationFeeAmount,
            metadata = mapOf(
                "shop_id" to shopId,
                "payment_id" to paymentId,
                "user_id" to userId,
                "nickname" to nickname,
            ),
            createPaymentIntentCallback = { onSuccess(it) },
        ) { e ->
            if (e is TerminalException
                && e.errorCode == TerminalException.TerminalErrorCode.DECLINED_BY_STRIPE_API
                && e.errorMessage.contains("Amount must be at least")
            ) {
                // Both branches go back to the pay type choice, so a declined or failed card
                // payment always lets the user pick another method.
                payMode.value = "select_pay_type"
                try {
                    // Takes the text after the first "least " as the minimum amount; if the
                    // message has no such word, indexing [1] throws and the catch falls back to
                    // the raw message.
                    val stripeMinimumAmountValue = e.errorMessage.split("least ")[1]
                    errorMessage2.value = StringUtils.getString(
                        R.string.kiosk_stripe_min_amount_limit_tips,
                        stripeMinimumAmountValue
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    errorMessage2.value = e.errorMessage
                }
            } else {
                payMode.value = "select_pay_type"
            }
        }
    }

    var orderDetail: PhoneParentOrderDetailModel? = null
    var isLoading = false
    var preCheckout: PreCheckoutModel? = null         // Pre-Order
    private var lastPayMode: String? = null
    var lastPayTime: Long = 0

    val loadState: MutableState<LoadState>
    val loadState2: MutableState<LoadState>
    val messageState: MutableState<String>
    var currentBillId: String
    val dishesState: MutableState<User?>
    val cardPaymentState: MutableState<Boolean>
    val amountState: MutableState<Long>
    val busyFlag: MutableState<Boolean>

    // last 8 characters of the bill id, zero-padded, followed by a random 8-digit number
    fun createTransactionId() =
        currentBillId.takeLast(8).padStart(8, '0') + Random.nextInt(10000000, 100000000)

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Clears the busy flag whenever the screen comes back, so a payment step left unfinished
        // while the app was away does not keep the UI locked.
        busyFlag.value = false
    }

    fun getUser(): User? = dishesState.value

    fun ghlWanPayCheckout(orderNo: String) {
        viewModelScope.launch {
            payMode.value = "card"
            busyFlag.value = true
            // Uses the most recent split; last() throws if splitPaymentInfos is empty.
            val currentSplit = splitPaymentInfos.last()

            val payChannel = findPayChannel(
                currentSplit.value.enum, currentSplit.value.method_enum
            )

            // This version charges the whole pre-checkout amount and uses the pre-checkout record
            // as the payment id, ignoring the split amount.
            val result = checkoutRepository.offlinePayCheckout(
                orderId = orderNo,
                currency = PriceFormatter.getCurrency(),
                amount = preCheckout?.amount ?: 0,
                paymentId = preCheckout?.preCheckoutRecordId ?: "",
                commissionAmount = currentSplit.value.commission_fee_model?.amount,
                commissionCurrency = currentSplit.value.commission_fee_model?.name,
                payChannelEnum = payChannel?.enum ?: "",
                methodEnum = payChannel?.method_enum ?: "",
                shopId = getUser()?.shopId ?: ""
            )
            if (result.isSuccess) {
                payMode.value = "check_pay_result_loading"
                // Keeps the result-checking state on screen for one second before showing success
                // and printing.
                delay(1000)
                payMode.value = "pay_success"
                printReceipt(orderDetail?.id.orEmpty())
            }
            // A failed Result skips the success branch above, so only one of the two branches
            // runs.
            result.exceptionOrNull()?.let {
                payMode.value = "pay_fail"
                handlePayError(it)
            }
        }
    }

    fun ghlWanPayCheckoutV2(orderNo: String) {
        viewModelScope.launch {
            payMode.value = "card"
            busyFlag.value = true
            val currentSplit = splitPaymentInfos.last()

            val payChannel = findPayChannel(
                currentSplit.value.enum, currentSplit.value.method_enum
            )

            val splitAmount = currentSplit.value.amount
            // Unlike ghlWanPayCheckout, this version charges only the current split's amount and
            // uses selectedPayEnum as the payment id, so it can settle one part of a split bill.
            val result = checkoutRepository.offlinePayCheckout(
                paymentId = selectedPayEnum,
                orderId = orderNo,
                currency = PriceFormatter.getCurrency(),
                amount = splitAmount ?: 0,
                commissionAmount = currentSplit.value.commission_fee_model?.amount,
                commissionCurrency = currentSplit.value.commission_fee_model?.name,
                payChannelEnum = payChannel?.enum ?: "",
                methodEnum = payChannel?.method_enum ?: "",
                remark = getCheckoutData(true),
                payTag = getPayTag(),
                shopId = getUser()?.shopId ?: ""
            )
            if (result.isSuccess) {
                payMode.value = "check_pay_result_loading"
                delay(1000)
                payMode.value = "pay_success"
                printReceipt(orderDetail?.id.orEmpty())
            }
            result.exceptionOrNull()?.let {
                payMode.value = "pay_fail"
                handlePayError(it)
                // The failure is uploaded with the transaction id from TidInterceptor so it can be
                // matched with the request logs.
                MBLogUtils.log(
                    "Exception", args = mapOf(
                        "msg" to "ghlWanPayCheckoutV2",
                        "phase" to "false",
                        "orderId" to orderDetail?.id.orEmpty(),
                        "billId" to selectedPayEnum,
                        "amount" to splitAmount,
                        "paymentChannel" to (payChannel?.enum ?: ""),
                        "paymentMethod" to (payChannel?.method_enum ?: ""),
                        "xid" to TidInterceptor.getTid()
                    ),
                    upload = true
                )
            }
        }
    }

    private suspend fun handleCheckoutFail() {
        // Suspends until the next order event before showing the error state.
        OrderEventState.awaitEvent()
        loadState2.value = LoadState.Error
    }

    /**
     * Without order detail the screen cannot go on, so it shows an error, a toast and closes the
     * activity.
     */
    fun checkOrderLoaded(activity: Activity) {
        if (orderDetail != null) {
            loadState.value = LoadState.Completed
        } else {
            loadState.value = LoadState.Error
            ToastUtils.r(R.string.common_fail)
            activity.finish()
        }
    }
}
