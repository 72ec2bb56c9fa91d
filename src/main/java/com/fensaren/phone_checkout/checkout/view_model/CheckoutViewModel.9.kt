package com.fensaren.phone_checkout.checkout.view_model

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.fensaren.data.checkout.model.CheckoutSplitDishesModel
import com.fensaren.data.checkout.repository.CheckoutRepository
import com.fensaren.data.online_pay.model.PreCheckoutModel
import com.fensaren.data.pay.pax_si.exception.PaxException
import com.fensaren.data.pay.pax_si.exception.PaxTimeOutException
import com.fensaren.data.pay.pax_si.model.PaxEcrPayingModel
import com.fensaren.phone_checkout.R
import com.fensaren.phone_checkout.checkout.model.PaymentSuccessDialogTipsModel
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_common.printer.view_model.PrinterBaseViewModel
import com.fensaren.project_common.net.CommonApiException
import welmetor.lockOrderBeforeStartPay
import welmetor.orderCheckoutUnLock
import app.checkout.PayChannelNames
import app.commonconfirm.CommonConfirmController
import app.commonconfirm.CommonConfirmParams
import paychannel.getPayChannelName
import app.pricing.PriceFormatter
import app.pricing.TimezoneDateFormatter
import app.bluetooth.permission.BluetoothPermissionHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckoutViewModel(
    private val checkoutRepository: CheckoutRepository
) : PrinterBaseViewModel(), DefaultLifecycleObserver {

    /** 加载状态 */
    val loadState: MutableState<LoadState> = mutableStateOf(LoadState.Default)

    /** 需要支付的菜品信息 */
    var splitDishes: List<CheckoutSplitDishesModel> = listOf()

    /** 订单id */
    var orderId: String? = null

    /** 支付成功弹窗信息 */
    var paymentSuccessDialogTips: PaymentSuccessDialogTipsModel? = null

    var preCheckout: PreCheckoutModel? = null

    val isShowing: MutableState<Boolean> = mutableStateOf(false)

    /** 错误提示 */
    val errorTips: MutableState<String> = mutableStateOf("")

    /**
     * Must be assigned by startPaxStorePay before startPaxStorePayForPaxEcrPayingModel runs;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var paxEcrModel: PaxEcrPayingModel

    fun startPaxStorePay(activity: Activity) {
        viewModelScope.launch {
            //界面更改
            paxWarnTips.value = StringUtils.getString(R.string.ghl_pay_awaiting_payment)
            //获取在线配置的pax刷卡机信息
            val res = shopRepository.getPaymentTerminalConfig(user?.shopId ?: "")
            // With no terminal config for the shop, only a toast is shown and no connection is
            // attempted.
            if (res == null) {
                ToastUtils.t(R.string.payment_terminal_not_config)
                return@launch
            }
            printerState.init(res.ip, res.port)
            val response = printerState.connect(activity)
            response.onSuccess { paxInitResponse ->
                paxWarnTips.value = ""
                isLoadingFlag.value = true
                // The amount, operation type and method come from the last split payment entry; a
                // null amount becomes 0 cents.
                paxEcrModel = PaxEcrPayingModel(
                    orderId = orderDetail?.id ?: "",
                    checkoutRecordId = checkoutDataId,
                    amountCents = splitPaymentInfos.last().value.amount ?: 0L,
                    currency = PriceFormatter.getCurrency(),
                    deviceSn = paxInitResponse.sn,
                    deviceName = res.name,
                    ip = res.ip,
                    port = res.port,
                    operationType = splitPaymentInfos.last().value.enum,
                    method = splitPaymentInfos.last().value.method_enum
                )

                // The order is locked before the card payment starts; a failed lock ends the flow
                // as pay_fail without touching the terminal.
                val isLocked = lockOrderBeforeStartPay(paxEcrModel)
                if (isLocked) {
                    startPaxEcrPay(paxEcrModel.checkoutRecordId)
                } else {
                    checkoutStatus.value = "pay_fail"
                    // 锁单失败，弹出错误提示
                    handlePayErrorSimple(
                        CommonApiException(StringUtils.getString(R.string.ecr_failed_lock_order))
                    )
                }
            }
            response.onFailure { e ->
                paxWarnTips.value = ""
                val msg = (e as PaxException).msg
                // 设备连接异常时重新连接
                if (msg != null && msg.contains("CONNECT ERROR")) {
                    printerState.reconnect(activity)
                }
                errorTips.value = StringUtils.getString(R.string.pax_device_abnormal_tips)
            }
        }
    }

    /**
     * 开始pax pos 支付
     */
    fun startPaxStorePayForPaxEcrPayingModel(deviceId: String, isFirst: Boolean, reply: Boolean) {
        viewModelScope.launch {
            checkoutStatus.value = "card"
            // The first attempt marks the model as a retry-capable payment and sets the paying
            // flag; later attempts clear the flag so the failure path below chooses unlock or
            // timeout retry.
            if (isFirst) {
                paxEcrModel.isRetryPay = true
                isPaying.value = true
            } else {
                paxEcrModel.isRetryPay = false
            }
            val response = printerState.startCreditPayment("01", paxEcrModel)

            response.onSuccess {
                // 部分批准
                if (it.responseCode == "000002") {
                    checkoutStatus.value = "pay_fail"
                    loadStateText.value = StringUtils.getString(
                        R.string.ecr_partially_approved2,
                        PriceFormatter.formatPrice(it.requestTransactionAmount)
                    )
                    // Dual price state stays on while the dialog is open; both buttons turn it
                    // off, and back press and outside taps cannot dismiss it, so one button must
                    // be chosen.
                    setDualPriceState(true)
                    CommonConfirmController.show(
                        CommonConfirmParams(
                            StringUtils.getString(R.string.common_notice),
                            "Payment abnormal",
                            loadStateText.value,
                            StringUtils.getString(R.string.common_yes),
                            StringUtils.getString(R.string.common_no),
                            DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                            { setDualPriceState(false) },
                            { setDualPriceState(false) }
                        )
                    )
                } else {
                    val globalUid = it.globalUid
                    val hostReferenceNumber = it.hostReferenceNumber
                    val cardType = it.cardType
                    val cardNo = it.cardNo
                    val transactionTime = TimezoneDateFormatter.parseToMillis(it.transactionTime, "yyyyMMddHHmmss")
                    val requestTransactionAmount = it.requestTransactionAmount
                    val tipAmountText = it.requestTipAmount.toString()
                    val requestTipAmount = it.requestTipAmount
                    val payChannelName = getPayChannelName("pax_store", "pax_store", "Card")
                    val payTime = TimezoneDateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
                    val deviceSn = paxEcrModel.deviceSn
                    val deviceName = paxEcrModel.deviceName
                    val currency = PriceFormatter.getCurrency()
                    paymentSuccessDialogTips = PaymentSuccessDialogTipsModel(
                        requestTransactionAmount,
                        payChannelName,
                        cardType,
                        "",
                        payTime,
                        globalUid,
                        false,
                        cardNo,
                        it.authCode,
                        deviceId,
                        deviceSn,
                        deviceName,
                        globalUid,
                        hostReferenceNumber,
                        payMethod = "Card",
                        currency = currency,
                        cardNumber = cardNo,
                        remark = "",
                        edcType = it.edcType,
                        entryMethod = it.entryMethod,
                        transactionTime = transactionTime,
                        terminalId = it.terminalID,
                        tipAmountText = tipAmountText,
                        tipAmount = requestTipAmount,
                        transactionType = "sale",
                        paxEcrPayingModel = paxEcrModel.copy()
                    )
                    paxWarnTips.value = ""
                    isPaying.value = false
                    // Non-null here because it was assigned just above in this branch.
                    getCheckoutData(paymentSuccessDialogTips!!)
                }
            }
            response.onFailure { e ->
                paxWarnTips.value = ""
                isPaying.value = false
                // isRetryPay was set from isFirst above, so a first attempt goes to
                // handlePayError, and a retry is asked for only when this call is not itself a
                // reply.
                if (paxEcrModel.isRetryPay) {
                    handlePayError(deviceId, e, isFirst && !reply, true)
                } else if (e !is PaxTimeOutException) {
                    orderCheckoutUnLock(
                        { handlePayErrorSimple(e) },
                        { handlePayErrorSimple(e) }
                    )
                } else {
                    // A timeout on a later attempt is not given up: the tip shows for one second,
                    // then the ECR payment is started again with the same id.
                    paxWarnTips.value = StringUtils.getString(R.string.ecr_retrying)
                    delay(1000L)
                    paxWarnTips.value = ""
                    startPaxEcrPay(deviceId, true)
                }
            }
        }
    }

    /**
     * 开始 Stripe Connect 支付
     */
    fun startStripeConnectPay(activity: Activity) {
        val bluetoothPermissionHelper = BluetoothPermissionHelper()
        // All checks must pass before any network call; when one fails, only the terminal error
        // tip is set.
        if (PayChannelNames.isEnabled() &&
            bluetoothPermissionHelper.isBluetoothEnabled() &&
            bluetoothPermissionHelper.isLocationPermissionGranted() &&
            bluetoothPermissionHelper.isBluetoothPermissionGranted() &&
            PayChannelNames.checkPermission(activity) &&
            PayChannelNames.isReady()
        ) {
            viewModelScope.launch {
                val response = preCheckout()
                response.onSuccess {
                    preCheckout = it
                    // The amount falls back to 0 when the pre-checkout result has none.
                    onStripeConnectionToken(PayChannelNames.getConnectionToken(), preCheckout?.amount ?: 0L)
                }
                response.onFailure { e ->
                    handlePayErrorSimple(e)
                }
            }
        } else {
            errorTips.value = StringUtils.getString(R.string.kiosk_payment_terminal_error_tips)
        }
    }
}
