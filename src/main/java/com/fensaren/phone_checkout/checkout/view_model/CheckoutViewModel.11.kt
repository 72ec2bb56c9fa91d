package com.fensaren.phone_checkout.checkout.view_model

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import welmetor.orderWelmeTor
import com.blankj.utilcode.util.StringUtils
import com.fensaren.data.checkout.exception.CheckoutSplitResponseDishesErrorException
import com.fensaren.data.online_pay.model.PreCheckoutModel
import com.fensaren.data.order.exception.FeeDifferenceException
import com.fensaren.data.order.exception.NotSupportPaymentMethodException
import com.fensaren.data.order.exception.OrderStatusAbnormalException
import com.fensaren.data.order.exception.PaymentFailedException
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel
import com.fensaren.data.order.model.ext.getPayingInfoModel
import com.fensaren.data.order.model.ext.isPayingOrder
import com.fensaren.data.pay.pax_si.exception.AdyPaxException
import com.fensaren.data.pay.pax_si.exception.AdyPaxResponseException
import com.fensaren.data.pay.pax_si.exception.PaxAbortedException
import com.fensaren.data.pay.pax_si.exception.PaxAuthorizationException
import com.fensaren.data.pay.pax_si.exception.PaxException
import com.fensaren.data.pay.pax_si.exception.PaxInsufficientFundUserDeclineException
import com.fensaren.data.pay.pax_si.model.PaxEcrPayingModel
import com.fensaren.phone_checkout.R
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_common.printer.view_model.PrinterBaseViewModel
import com.fensaren.project_common.net.CommonApiException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import paxcodes.retryableCodes
import app.printing.PrinterHelper
import app.printer2.ReceiptPrinter

class CheckoutViewModel : PrinterBaseViewModel(), DefaultLifecycleObserver {

    // ============ Load/Network/Error/Dialog state ============

    private var orderDetail: PhoneParentOrderDetailModel? = null
    var preCheckout: PreCheckoutModel? = null
    private var lastPayTime: Long = 0
    private var isPartiallyApproved = false

    var receiptPrinter: ReceiptPrinter? = null

    var paxEcrModel: PaxEcrPayingModel? = null

    // 加载状态
    val loadState: MutableState<LoadState> = mutableStateOf(LoadState.Loading)

    // 各支付环节错误提示
    val errorMessage: MutableState<String> = mutableStateOf("")

    val errorDishes = mutableStateListOf<String>()

    // 支付环节加载提示
    val loadingMessage: MutableState<String> = mutableStateOf("")

    fun CheckoutViewModel.checkPayingOrder() {
        // Returns without any check once a partial approval is recorded or lastPayTime has reached
        // 3, so this resume path runs at most while the count is below 3.
        if (isPartiallyApproved || this.lastPayTime >= 3L) {
            return
        }
        if (orderDetail.isPayingOrder()) {
            var rawInfo:PaxEcrPayingModel?=null
            orderDetail?.let {
                rawInfo = it.getPayingInfoModel()
            }
            // The fetch is skipped when the order is flagged as paying but has no paying info
            // model.
            this.paxEcrModel = rawInfo?:return
            // 查询 terminal config
            runBlocking {
                val terminalConfig = terminalConfigFetch()
                // With no terminal config the loading message is never set and no payment is
                // resumed.
                terminalConfig ?: return@runBlocking
                loadingMessage.value = StringUtils.getString(R.string.common_loading)
                viewModelScope.launch {
                    handlePayingOrder(terminalConfig)
                }
            }
        } else if (orderDetail?.payingInfo?.isNotEmpty() == true) {
            // Reached only when the order is not flagged as paying but still has paying info
            // entries.
            orderWelmeTor()
        }
    }

    fun showPayError(throwable: Throwable, errorResult:String?) {
        // The previous dish list and split payments are cleared first, so a new error never shows
        // rows left over from an earlier failure.
        errorDishes.clear()
        clearSplitPayments()
        loadingMessage.value = ""
        errorMessage.value = when (throwable) {
            is CheckoutSplitResponseDishesErrorException -> {
                throwable.errorDishesItems?.let { list ->
                    errorDishes.addAll(list.map { it.spu_name })
                }
                StringUtils.getString(R.string.checkout_dishes_paid)
            }
            is OrderStatusAbnormalException -> StringUtils.getString(R.string.checkout_order_paid)
            
            is NotSupportPaymentMethodException -> StringUtils.getString(R.string.ghl_pay_currency_not_supported_tips)
            is PaymentFailedException -> throwable.reason ?: StringUtils.getString(R.string.ghl_pay_payment_failed)
            is FeeDifferenceException -> "12025: FeeDifferenceException"
            is PaxInsufficientFundUserDeclineException -> StringUtils.getString(R.string.pax_insufficient_funds)
            is PaxAbortedException -> StringUtils.getString(R.string.pax_pay_terminated)
            is PaxAuthorizationException -> StringUtils.getString(R.string.pax_authorization_failed)
            else -> {
                // PaxException and AdyPaxException fall back from msg to message to "Unknown
                // error", so the text is never null.
                when(throwable) {
                    is PaxException -> throwable.msg ?: throwable.message ?: "Unknown error"
                    is AdyPaxException -> throwable.msg ?: throwable.message ?: "Unknown error"
                    else -> {
                        val msg = (throwable as? CommonApiException)?.msg
                        // A non-null errorResult from the caller wins over the API message; a
                        // blank or missing API message falls back to the generic payment failed
                        // text.
                        errorResult ?: if (msg.isNullOrBlank()) {
                            StringUtils.getString(R.string.ghl_pay_payment_failed)
                        } else {
                            msg
                        }
                    }
                }
            }
        }
    }



    fun handleError(errorFrom: String?, throwable: Throwable?, onlyLogReport: Boolean, abyRelated: Boolean) {
        // The retry handling is suspend work, so it runs in viewModelScope and is cancelled with
        // the view model.
        viewModelScope.launch {
            handleRetryPayError(throwable, errorFrom, onlyLogReport, abyRelated)
        }
    }


    fun initData(
        activity: Activity,
        orderId: String,
        billId: String,
    ) {
        viewModelScope.launch {
            setSelectedPayEnum(billId)

            loadState.value = LoadState.Loading

            val userInfo = userRepository.getUserInfoFromLocal()
            setUser(userInfo?.user)

            // The printer list is fetched with an empty filter and the connect callback ignores
            // its result.
            PrinterHelper.autoConnectPrinter(
                printerRepository.getPrinterList("")
            ) {}

            shopRepository.getShopModuleSettingCache()?.let { shopModuleSettingModel ->
                setCheckoutReady(checkoutReady = shopModuleSettingModel.shift_feature_status == "activated")
                setSubmitting(shopModuleSettingModel.feature_setting?.printer == true)
            }

            // Without a logged-in user, payment settings and the order are not loaded before
            // startPayment.
            val user = currentUser() ?: run {
                startPayment(activity)
                return@launch
            }

            // Payment settings and the order load in parallel; startPayment waits for both, so a
            // failure in either is rethrown here before payment starts.
            val paymentSettingDef = async {
                paymentSettingAsync(user = user)
            }
            val orderDef = async {
                orderAsync(orderId = orderId)
            }

            paymentSettingDef.await()
            orderDef.await()

            startPayment(activity)
        }
    }

    fun loadOrder() {
        viewModelScope.launch {
            backToHome()
        }
    }

    /**
     * True only for an AdyPaxResponseException whose non-empty code is listed in retryableCodes();
     * null or empty codes are never retryable.
     */
    fun isRetryableAdyError(exception:AdyPaxException?):Boolean{
        if (exception is AdyPaxResponseException) {
            exception.code.takeIf { !it.isNullOrEmpty()}?.let { code->
                if (retryableCodes().contains(code)) {
                    return true
                }
            }
        }
        return false
    }

}
