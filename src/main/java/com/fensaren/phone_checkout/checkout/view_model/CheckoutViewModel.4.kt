package com.fensaren.phone_checkout.checkout.view_model

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.DefaultLifecycleObserver
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.fensaren.data.checkout.model.CheckoutOfflinePayResultModel
import com.fensaren.data.checkout.model.CheckoutSplitPaymentInfoModel
import com.fensaren.data.checkout.model.CommissionFeeModel
import com.fensaren.data.checkout.model.PollingBraneToResultModel
import com.fensaren.data.online_pay.model.PreCheckoutModel
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel
import com.fensaren.data.shop.model.PhonePayChannelListModel
import com.fensaren.phone_checkout.R
import com.fensaren.phone_common.checkout.model.getPaymentChannel
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_common.printer.view_model.PrinterBaseViewModel
import extensions.orFalse
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import app.printer2.ReceiptPrinter

class CheckoutViewModel(
) : PrinterBaseViewModel(), DefaultLifecycleObserver {

    // region 基础配置
    // 支付方式列表
    lateinit var payChannelList: SnapshotStateList<PhonePayChannelListModel>

    // 父订单详情
    var orderDetail: PhoneParentOrderDetailModel? = null

    // 分单支付信息
    lateinit var splitPaymentInfos: SnapshotStateList<MutableState<CheckoutSplitPaymentInfoModel>>

    // 回调值 成功/失败
    lateinit var payResultState: MutableState<String>

    // 当前支付通道
    var payChannel: String? = null

    // 本轮需要支付的金额
    lateinit var refundAmount: MutableState<Long>

    // 是否加载中
    var isLoading: Boolean = false

    // 预结算信息
    var preCheckout: PreCheckoutModel? = null

    // select payment method, checkout
    var lastPayMode: String? = null
    var billId: String? = null
    var lastPayTime = 0L
    var isPartiallyApproved = false

    var job: ReceiptPrinter? = null

    // endregion

    lateinit var loadState2: MutableState<LoadState>

    lateinit var loadingMessage: MutableState<String>

    lateinit var cardPaymentState: MutableState<Boolean>

    lateinit var busyFlag: MutableState<Boolean>


    /**
     * Polls the offline payment until it reports success or failure, an error comes back, or 10 s
     * pass. The block yields the result model on success, the Throwable on a request error, or
     * null on "failed" or timeout.
     */
    suspend fun pollGetAsyncOfflinePayResult(paymentId: String) {

        loadingMessage.value = StringUtils.getString(R.string.ghl_pay_processing_payment)

        // 结果为支付结果、失败时的异常，或超时/失败时的 null
        val result = withTimeoutOrNull<Any?>(10_000L) {
            // 30 rounds at one second apart could run about 30 s, but the 10 s timeout ends
            // polling first, so only about 10 queries are made.
            repeat(30) {
                val res = checkoutRepository.queryOfflinePayCheckout(
                    preCheckout!!,
                    paymentId,
                    currentUser?.shopId ?: ""
                )
                // Any status other than "success" or "failed" counts as still pending, so it waits
                // one second and queries again.
                if (res.isSuccess) {
                    when (res.getOrThrow().payment_status) {
                        "success" -> return@withTimeoutOrNull res.getOrThrow()
                        "failed" -> return@withTimeoutOrNull null
                    }
                    delay(1000)
                }
                // A failed request stops polling at once and returns the exception as a value
                // instead of throwing it, so the caller can tell it apart from a timeout.
                res.exceptionOrNull()?.let { return@withTimeoutOrNull it }
            }
            null
        }
        // The block's result is typed Any?, so a returned exception must be excluded here before
        // the cast to the result model.
        if (result != null && result !is Throwable) {
            payResultState.value = "pay_success"
            val data = result as CheckoutOfflinePayResultModel
            // 扣款成功
            handlePaySuccess(
                data.amount,
                data.payment_channel,
                data.payment_sub_channel,
                data.payment_form,
                data.external_channel,
                data.payment_time,
                data.external_payment_id ?: data.payment_id,
                data.is_order_closed.orFalse(),
            )
            // The loading text is cleared on both branches so the processing message never stays
            // on screen.
            loadingMessage.value = ""
        } else {
            // 扣款失败
            payResultState.value = "pay_fail"

            // The wait comes before the error is handled, so the failure state is already set
            // while it runs.
            waitBeforeRetry()

            // 获取错误信息
            val detailError = (result as? Throwable) ?: RuntimeException()
            handlePayException(detailError)
            loadingMessage.value = ""
        }

    }


    /**
     * 初始化支付方式
     */
    fun selectPayMethod(activity: Activity,  payMode: String?, paymentMethod: String, billId: String?){
        this.lastPayMode = payMode
        this.billId = billId
        cardPaymentState.value = false

        // Paying at the cashier skips the retry limit and the partial-approval check below.
        if (lastPayMode == "pay_at_cashier") {
            confirmPayAtCashier()
            return
        }
        // Once lastPayTime reaches 3, this method starts no further payment and asks the user to
        // choose another method.
        if (lastPayTime >= 3L) {
            ToastUtils.r(R.string.ecr_try_other_payment_method)
            return
        }

        if (isPartiallyApproved) {
            ToastUtils.r(R.string.ecr_partially_approved1)
            return
        }


        // The list is cleared before the channel lookup, so an unknown paymentMethod leaves it
        // empty and returns without paying.
        splitPaymentInfos.clear()
        val payChannelItem = payChannelList.firstOrNull { it.method_enum == paymentMethod }
            ?: return
        if (busyFlag.value) loadingMessage.value = StringUtils.getString(R.string.ghl_pay_awaiting_payment)
        val newItem = if (isDualPriceEnabledState()) {
            val cashPrice = orderDetail?.fare?.dual_price_fare_list?.find {
                it.type == "cash_price"
            }
            val cardPrice = orderDetail?.fare?.dual_price_fare_list?.find {
                it.type == "card_price"
            }

            val paidCashAmount = cashPrice?.receivable_total ?: 0L
            val paidCardAmount = cardPrice?.receivable_total ?: 0L
            // Missing fare entries count as 0. For example, card price 1050 and cash price 1000
            // give a surcharge of 50.
            val currentSurchargeAmount = paidCardAmount - paidCashAmount

            // A cash-priced channel charges the cash total and records the gap to the card price
            // as surcharge. Other channels charge refundAmount as it is.
            if (payChannelItem.dual_price_type == "cash_price") {
                CheckoutSplitPaymentInfoModel(
                    amount = cashPrice?.receivable_total ?: 0,
                    payChannel = getPaymentChannel(payChannelItem),
                    paymentMethod = payChannelItem.method_enum,
                    surcharge = currentSurchargeAmount
                )
            }else{
                CheckoutSplitPaymentInfoModel(
                    amount = refundAmount.value,
                    payChannel = getPaymentChannel(payChannelItem),
                    paymentMethod = payChannelItem.method_enum
                )
            }
        }else{
            if (payChannelItem.sub_charge != null) {
                // A missing rate is passed as an empty string. The surcharge is added on top of
                // refundAmount and is also recorded as a commission fee, named "Surcharge" when no
                // name is given.
                val surchargeAmount = calculateSurcharge(payChannelItem.sub_charge!!.rate ?: "", refundAmount.value)
                CheckoutSplitPaymentInfoModel(
                    amount = refundAmount.value + surchargeAmount,
                    payChannel = getPaymentChannel(payChannelItem),
                    paymentMethod = payChannelItem.method_enum,
                    commissionFee = CommissionFeeModel(
                        amount = surchargeAmount,
                        name = (payChannelItem.sub_charge!!.name ?: "").ifEmpty { "Surcharge" }
                    )
                )
            } else {
                CheckoutSplitPaymentInfoModel(
                    amount = refundAmount.value,
                    payChannel = getPaymentChannel(payChannelItem),
                    paymentMethod = payChannelItem.method_enum
                )
            }
        }
        splitPaymentInfos.add(mutableStateOf(newItem))
        payByChannel(activity)
    }

    /**
     * Same polling scheme as the offline query, keyed by the pre-checkout record: "PAID_FINISH" is
     * success, "PAID_FAIL" is failure, and any other status is retried after one second.
     */
    suspend fun pollGetBraneToResult(stripePaymentId: String) {
        // 轮询获取支付结果
        loadingMessage.value = StringUtils.getString(R.string.ghl_pay_processing_payment)

        val result = withTimeoutOrNull<Any?>(10_000L) {
            repeat(30) {
                val res = checkoutRepository.pollingBraneToResult(preCheckout!!.preCheckoutRecordId, currentUser?.shopId ?: "")
                if (res.isSuccess) {
                    when (res.getOrThrow().status) {
                        "PAID_FINISH" -> return@withTimeoutOrNull res.getOrThrow()
                        "PAID_FAIL" -> return@withTimeoutOrNull null
                    }
                    delay(1000)
                }
                res.exceptionOrNull()?.let { return@withTimeoutOrNull it }
            }
            null
        }

        if (result != null && result !is Throwable) {
            // 支付成功
            payResultState.value = "pay_success"
            val data = result as PollingBraneToResultModel
            // The amount comes from the pre-checkout rather than from the poll response, the
            // Stripe payment id is used as the transaction number, and the order is always marked
            // closed.
            handlePaySuccess(
                preCheckout!!.amount,
                "stripe",
                "connect",
                transactionNumber = stripePaymentId,
                isOrderClosed = true
            )
            loadingMessage.value = ""
        } else {
            // 支付失败
            payResultState.value = "pay_fail"

            waitBeforeRetry()

            // 获取错误信息
            val detailError = (result as? Throwable) ?: RuntimeException()
            handlePayException(detailError)
            loadingMessage.value = ""
        }
    }
}
