package com.fensaren.phone_checkout.checkout.view_model

import android.app.Activity
import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import checkout.CheckoutContext
import com.blankj.utilcode.util.StringUtils
import com.fensaren.data.checkout.model.CheckoutSplitPaymentInfoModel
import com.fensaren.data.checkout.repository.CheckoutRepository
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_checkout.R
import com.fensaren.phone_checkout.checkout.model.PaymentSuccessDialogTipsModel
import com.fensaren.phone_common.printer.view_model.PrinterBaseViewModel
import extensions.orFalse
import kotlinx.coroutines.launch
import app.pricing.PriceFormatter
import stripe.StripeManager
import ug.b0_2
import app.util.ShopUtil

@StabilityInferred(parameters = 0)
class CheckoutViewModel(
    private val userRepository: UserRepository,
    val checkoutRepository: CheckoutRepository,
    private val orderRepository: OrderRepository,
    application: Application
) : PrinterBaseViewModel(application), DefaultLifecycleObserver {

    /** 支付提示 */
    var paymentTips: PaymentSuccessDialogTipsModel? = null

    var orderDetail: PhoneParentOrderDetailModel? = null

    var isFeeV2 = false

    var lastPayMode: String? = null

    var orderDetail2: String? = null

    var lastPayTime = 0L

    var isLoading = false

    var checkoutContext: CheckoutContext? = null

    val loadingMessage: MutableState<String> = mutableStateOf("")
    val isLoadingVisible: MutableState<Boolean> = mutableStateOf(false)

    var currentBillId: String? = null

    /** 拆单支付信息 */
    val splitPaymentInfos: SnapshotStateList<MutableState<CheckoutSplitPaymentInfoModel>> =
        mutableStateListOf()
    /** 支付状态 */
    val payResultState: MutableState<String> = mutableStateOf("")
    /** 是否显示全额卡支付页面 */
    val cardPaymentState: MutableState<Boolean> = mutableStateOf(false)
    val errorMessage: MutableState<String> = mutableStateOf("")
    val manualConfirmDialogState: MutableState<Boolean> = mutableStateOf(false)

    /** 离线支付 */
    fun offlinePay(accountNo: String) {
        // The loading state is set before the coroutine starts so the UI shows the check
        // immediately, even before the request is sent.
        payResultState.value = "check_pay_result_loading"
        viewModelScope.launch {
            loadingMessage.value = StringUtils.getString(
                R.string.ghl_pay_scanning_completed_checking_payement
            )
            // The first split payment entry decides the channel and the commission fee for the
            // whole offline payment.
            val splitPaymentInfo = b0_2.m0(splitPaymentInfos)
            val paymentChannel = findPayChannel(
                splitPaymentInfo.value.enum,
                splitPaymentInfo.value.method_enum
            )
            val repository: CheckoutRepository = checkoutRepository
            val currency: String = PriceFormatter.getCurrency()
            // preCheckout is dereferenced with !!, so offlinePay must only be called after a
            // pre-checkout has been loaded; a missing amount is sent as 0.
            val amount: Long = preCheckout!!.amount ?: 0L
            val preCheckoutRecordId = preCheckout!!.preCheckoutRecordId
            val commissionFeeAmount: Long? = splitPaymentInfo.value.commission_fee_model?.amount
            val commissionFeeName: String? = splitPaymentInfo.value.commission_fee_model?.name
            val str: String = paymentChannel?.enum ?: ""
            val str2: String = paymentChannel?.method_enum ?: ""
            val shopId: String = currentUser()?.shopId ?: ""
            repository.offlinePay(
                accountNo = accountNo,
                currency = currency,
                amount = amount,
                preCheckoutRecordId = preCheckoutRecordId,
                commissionFeeAmount = commissionFeeAmount,
                commissionFeeName = commissionFeeName,
                paymentChannel = str,
                paymentMethod = str2,
                shopId = shopId
            ).onSuccess { result ->
                if (result.is_order_closed.orFalse()) {
                    updatePaymentResult(
                        result.amount,
                        result.payment_channel,
                        result.payment_sub_channel,
                        result.payment_form,
                        result.external_channel,
                        result.payment_time,
                        result.external_payment_id ?: result.payment_id,
                        result.is_order_closed.orFalse()
                    )
                    loadingMessage.value = ""
                } else if (result.is_sync) {
                    updatePaymentResult(
                        result.amount,
                        result.payment_channel,
                        result.payment_sub_channel,
                        result.payment_form,
                        result.external_channel,
                        result.payment_time,
                        result.external_payment_id ?: result.payment_id,
                        result.is_order_closed.orFalse()
                    )
                    loadingMessage.value = ""
                } else {
                    // 结果未同步，继续查询支付状态
                    fetchPaymentStatus(paymentChannel?.enum ?: "")
                }
            }.onFailure { throwable ->
                payResultState.value = "pay_fail"
                loadingMessage.value = ""
                handlePayError(throwable)
            }
        }
    }

    /** 清空拆单支付记录 */
    fun clearSplitPayments2() {
        splitPaymentInfos.clear()
    }

    /** 使用全额卡支付 */
    fun selectCardPayment() {
        this.lastPayMode = "card_payment"
        // Choosing card payment drops any earlier orderDetail2 value and records the mode; the
        // card page is shown only when canUseCardPayment allows it.
        this.orderDetail2 = null
        this.cardPaymentState.value = canUseCardPayment()
    }

    /** 取消订单 */
    fun cancelOrder(onResult: ((Result<Unit>) -> Unit)?) {
        viewModelScope.launch {
            // The cancel reason and source are fixed to "other" and "kiosk_cancel"; missing shop
            // or order ids are sent as empty strings.
            val result = orderRepository.orderCancel(
                currentUser()?.shopId ?: "",
                orderDetail?.id ?: "",
                "other",
                "kiosk_cancel"
            )
            // The caller gets both success and failure results; a null callback means the result
            // is ignored.
            onResult?.invoke(result)
        }
    }

    /**
     * The loading message is cleared on success and on failure; onSuccess runs only after a
     * successful operation.
     */
    fun onOrderOperation(onSuccess: () -> Unit) {
        loadingMessage.value = StringUtils.getString(R.string.common_loading)
        viewModelScope.launch {
            checkoutRepository.operateOrder(
                ShopUtil.getShopId(userRepository),
                orderDetail?.id ?: "",
                8
            ).onSuccess {
                loadingMessage.value = ""
                onSuccess()
            }.onFailure {
                loadingMessage.value = ""
            }
        }
    }

    /** 完成拆单支付 */
    fun completeSplitPayments() {
        // With no split payments there is nothing to release, and b0_2.m0 is never reached on an
        // empty list.
        if (splitPaymentInfos.isNotEmpty()) {
            val paymentChannel = findPayChannel(
                b0_2.m0(splitPaymentInfos).value.enum,
                b0_2.m0(splitPaymentInfos).value.method_enum
            )

            // Stripe 渠道需要额外释放
            if (paymentChannel?.enum == "stripe") {
                StripeManager.release()
            }
            // The list is cleared after the release because the channel was read from its first
            // entry.
            clearSplitPayments2()
        }
    }

    /** 确认前台结账 */
    fun confirmPayAtCashier() {
        // The cashier success state and receipt printing happen only after the order operation
        // succeeds.
        onOrderOperation {
            payResultState.value = "pay_at_cashier_success"
            printReceipt(orderDetail?.id.orEmpty())
        }
    }

    /** 选择支付方式 */
    fun startPayment(
        activity: Activity,
        token: String?,
        paymentMethod: String
    ) {
        // The last argument of selectPayMethod is always null from this entry point.
        selectPayMethod(activity, token, paymentMethod, null)
    }
}
