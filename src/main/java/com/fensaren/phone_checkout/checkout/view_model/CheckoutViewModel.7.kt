package com.fensaren.phone_checkout.checkout.view_model

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import welmetor.lockOrderBeforeStartPay
import welmetor.orderCheckoutUnLock
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.g_2
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel
import com.fensaren.data.pay.pax_si.exception.AdyPaxException
import com.fensaren.data.pay.pax_si.model.PaxEcrPayingModel
import com.fensaren.phone_checkout.R
import com.fensaren.phone_checkout.checkout.model.PaymentSuccessDialogTipsModel
import com.fensaren.phone_common.printer.view_model.PrinterBaseViewModel
import com.fensaren.project_common.net.CommonApiException
import extensions.orFalse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import paychannel.channelDisplayName
import app.pricing.PriceFormatter
import app.pricing.TimezoneDateFormatter
import app.printer2.ReceiptPrinter

class CheckoutViewModel : PrinterBaseViewModel(), DefaultLifecycleObserver {

    private var orderDetail : PhoneParentOrderDetailModel? = null
    /**
     * This field must be set through startAdyPaxSiPay before the getter or
     * startAdyPaxSiPayForPaxEcrPayingModel is used; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paxEcrModel : PaxEcrPayingModel
    private var paymentSuccessDialogTips : PaymentSuccessDialogTipsModel? = null
    /**
     * This is never assigned in the code shown, so calling getMobPrinter before it is set throws.
     */
    private lateinit var mobPrinter : ReceiptPrinter
    private val isLoadingVisible : MutableState<Boolean> = mutableStateOf(false)
    private val payResultState : MutableState<String> = mutableStateOf("")

    fun handlePaySuccess(
        amount: Long?, payChannel: String?,
        paySubChannel: String?, paymentForm: String?,
        externalChannel: String?, paymentTime: Long?,
        transactionNumber: String?, isOrderClosed: Boolean?
    ) {
        // Every nullable input falls back to a default so the dialog model is always built. Amount
        // becomes 0, missing strings become "", a missing time becomes the current time, and a
        // missing closed flag becomes false.
        val cardHolderName = amount ?: 0L
        val appName = channelDisplayName(
            payChannel ?: "", paySubChannel, paymentForm
        )
        val merchantId = externalChannel ?: ""
        val rii = TimeUtils.millis2String(
            paymentTime ?: System.currentTimeMillis(), "yyyy-MM-dd HH:mm"
        )
        val orderNumber = transactionNumber ?: ""
        val code = isOrderClosed.orFalse()
        paymentSuccessDialogTips = PaymentSuccessDialogTipsModel(
            cardHolderName,
            appName,
            merchantId,
            "",
            rii,
            orderNumber,
            code
        )
        // The success state is set before printReceipt runs. A missing order detail prints with an
        // empty order id.
        isLoadingVisible.value = true
        payResultState.value = "pay_success"
        val mainOrderId = orderDetail?.id ?: ""
        printReceipt(mainOrderId)
    }

    fun getMobPrinter(): ReceiptPrinter {
        return mobPrinter
    }

    fun getPaxEcrPayingModel(): PaxEcrPayingModel {
        return paxEcrModel
    }

    fun startAdyPaxSiPay(context: Activity) {
        // 本地Ady机支付
        viewModelScope.launch {
            getLoadingText().value = StringUtils.getString(R.string.ghl_pay_awaiting_payment)
            val shopId = getUser()?.shopId ?: ""
            val paxSiConfig = getShopRepository(this@CheckoutViewModel).getPaymentTerminalConfig(shopId)
            if (paxSiConfig == null) {
                ToastUtils.t(R.string.payment_terminal_not_config)
                return@launch
            }
            // The integrator has to be set up with the configured IP and port before getTpeParams
            // can reach the terminal. A shop without a terminal config shows a toast and stops
            // before any of this runs.
            getPaymentState().initPaxSiIntegrator(
                paxSiConfig.ip, paxSiConfig.port, g_2.f()
            )
            val requestResult = getPaymentState().getTpeParams()
            if (requestResult.isSuccess) {
                val response = requestResult.getOrThrow()
                getLoadingText().value = ""
                getBusyState().value = true
                val mainOrderId = getOrderDetail()?.id ?: ""
                val rId = getCurrentOrderId(this@CheckoutViewModel)
                // Only the first entry of the split payments is charged on the terminal, and a
                // missing amount is sent as 0. first() throws if the list is empty.
                val mPayState = getSplitPaymentInfos().first().value
                val mAmount = mPayState.amount ?: 0L
                val mToken = PriceFormatter.getCurrency()
                val mOperator = mPayState.enum
                val mPayMethod = mPayState.method_enum
                setPaxEcrModel(
                    PaxEcrPayingModel(
                        orderId = mainOrderId,
                        checkoutRecordId = rId,
                        totalAmount = mAmount,
                        currency = mToken,
                        deviceSn = response.deviceSerialNumber,
                        deviceName = paxSiConfig.name,
                        deviceIp = paxSiConfig.ip,
                        devicePort = paxSiConfig.port,
                        operator = mOperator,
                        payMethod = mPayMethod
                    )
                )
                // The order must be locked on the server before the terminal transaction starts.
                // If the lock fails, no terminal request is made and the screen is set to
                // "pay_fail".
                val isLockSuccess = welmetor.lockOrderBeforeStartPay(this@CheckoutViewModel, getPaxEcrPayingModel())
                if (isLockSuccess) {
                    // 上报服务器成功，再进行后面的POS机交易过程
                    checkPaymentStatus(this@CheckoutViewModel, getPaxEcrPayingModel().checkoutRecordId)
                } else {
                    getPayMode().value = "pay_fail"
                    val activity = StringUtils.getString(R.string.ecr_failed_lock_order)
                    handleCheckoutError(this@CheckoutViewModel, CommonApiException(activity))
                }
            } else {
                getLoadingText().value = ""
                getErrorMessage2().value = StringUtils.getString(R.string.pax_device_abnormal_tips)
            }
        }
    }

    fun getOrderDetail(): PhoneParentOrderDetailModel? {
        return orderDetail
    }

    fun startAdyPaxSiPayForPaxEcrPayingModel(recordId: String, isRecheck: Boolean, firstPay: Boolean) {
        viewModelScope.launch {
            getPayMode().value = "card"
            if (isRecheck) {
                // isRetryPay is stored on the shared model because the error branches below read
                // it to choose between prompting a retry and running another check.
                getPaxEcrPayingModel().isRetryPay = true
                getDiscountedState().value = true
            } else {
                // 检查成功后首次发起支付
                getPaxEcrPayingModel().isRetryPay = false

            }
            val requestResult = getPaymentState().requestEcrPay(getPaxEcrPayingModel())
            if (requestResult.isSuccess) {
                val transactionId = requestResult.getOrNull()
                val detailResult = getPaymentState().getTransDetails(transactionId ?: "")
                if (detailResult.isSuccess) {
                    val transactionDetail = detailResult.getOrThrow()
                    val tpeId = transactionDetail.transTpeId
                    val merchantId = transactionDetail.rrn
                    val appName = transactionDetail.brand.brandName
                    val pan = transactionDetail.cardNumber
                    val transTimeByte = transactionDetail.transTime
                    // 不足两位/4位的时间字段，前面补0
                    val transTime = String.format("%04d%02d%02d%02d%02d%02d" ,
                        transTimeByte[0], transTimeByte[1], transTimeByte[2], transTimeByte[3], transTimeByte[4], transTimeByte[5])
                    val timeLong = TimezoneDateFormatter.parseMillis(transTime, "yyyyMMddHHmmss")
                    val amountPaid = transactionDetail.amount
                    val orderNumber = channelDisplayName(
                        "ady", "ady", "Card"
                    )
                    val rii = TimezoneDateFormatter.formatMillis(
                        System.currentTimeMillis(), "yyyy-MM-dd HH:mm"
                    )
                    val deviceSn = getPaxEcrPayingModel().deviceSn
                    val deviceName = getPaxEcrPayingModel().deviceName
                    val currency = PriceFormatter.getCurrency()
                    val payPartCode = transactionDetail.issuerAuthNum
                    val tranSeq = transactionDetail.transPosId
                    setPaymentSuccessDialogTips(
                        PaymentSuccessDialogTipsModel(
                            amountPaid,
                            orderNumber,
                            appName,
                            "",
                            rii,
                            tpeId,
                            false,
                            pan,
                            payPartCode,
                            recordId,
                            deviceSn,
                            deviceName,
                            tpeId,
                            merchantId,
                            null,
                            "Card",
                            false,
                            currency,
                            pan,
                            "",
                            "",
                            "",
                            timeLong,
                            tranSeq,
                            null,
                            null,
                            0L,
                            null,
                            "sale",
                            getPaxEcrPayingModel().copy()
                        )
                    )
                    getLoadingText().value = ""
                    getDiscountedState().value = false
                    // The tips model was set on the line above, so the non-null assertion relies
                    // on that earlier assignment.
                    showPaymentSuccess(this@CheckoutViewModel, getPaymentSuccessDialogTips()!!)
                }
                // This runs after the success branch rather than in an else, but success and
                // failure cannot both hold for the same Result, so only one branch acts.
                val detailException = detailResult.exceptionOrNull()
                if (detailException != null) {
                    getLoadingText().value = ""
                    getDiscountedState().value = false
                    // 如是重试支付，提示重试，否增加一轮检查
                    if (getPaxEcrPayingModel().isRetryPay) {
                        handlePayError(this@CheckoutViewModel, recordId, detailException, true, false)
                    } else {
                        getLoadingText().value = StringUtils.getString(R.string.ecr_retrying)
                        delay(1000)
                        getLoadingText().value = ""
                        checkPaymentStatus(this@CheckoutViewModel, recordId, true)
                    }
                }
            } else {
                val exception = requestResult.exceptionOrNull()
                if (exception != null) {
                    getLoadingText().value = ""
                    getDiscountedState().value = false
                    // 如是重试支付，提示重试，否增加一轮检查
                    if (getPaxEcrPayingModel().isRetryPay) {
                        // A failed retry prompts for another retry only when this is a recheck and
                        // not the first payment attempt; otherwise the error is reported without
                        // the retry prompt.
                        handlePayError(this@CheckoutViewModel, recordId, exception, if (isRecheck && !firstPay) true else false, false)
                    } else {
                        if (exception is AdyPaxException && isAdyPaxError(this@CheckoutViewModel, exception)) {
                            // Only an AdyPaxException that isAdyPaxError accepts is treated as a
                            // settled terminal result: the order lock is released first, and the
                            // first callback reports a definite failure. The second callback
                            // covers the unlock call itself failing. Any other exception leaves
                            // the outcome unknown, so it goes back to status checking instead.
                            orderCheckoutUnLock(this@CheckoutViewModel, {
                                // POS端结果确定，判定为失败
                                handlePayError(this@CheckoutViewModel, getPaxEcrPayingModel().checkoutRecordId, exception, true, false)
                            }, {
                                handleCheckoutError(this@CheckoutViewModel, exception)
                            })
                        } else {
                            getLoadingText().value = StringUtils.getString(R.string.ecr_retrying)
                            delay(1000)
                            getLoadingText().value = ""
                            checkPaymentStatus(this@CheckoutViewModel, recordId, true)
                        }
                    }
                }
            }

        }
    }
}
