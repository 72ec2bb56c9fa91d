package com.fensaren.phone_checkout.checkout.view_model

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.checkout.PayChannelNames
import app.commonconfirm.CommonConfirmController
import app.commonconfirm.CommonConfirmParams
import app.pay.PaxSiPayManager
import app.pay.PaxSiPayManager2
import app.pricing.PriceFormatter
import app.pricing.TimezoneDateFormatter
import app.printer2.ReceiptPrinter
import app.printing.PrinterHelper
import app.schedule.ChangeScheduleApiHolder
import app.util.ShopUtil
import bririnex.BririNexRepository
import cardreader.CardReaderManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.fensaren.data.checkout.exception.CheckoutSplitResponseDishesErrorException
import com.fensaren.data.checkout.fee.model.CurrencySetting
import com.fensaren.data.checkout.model.AdditionalCharge
import com.fensaren.data.checkout.model.AdditionalChargeModel
import com.fensaren.data.checkout.model.AdditionalCostsListModel
import com.fensaren.data.checkout.model.CheckoutOfflinePayResultModel
import com.fensaren.data.checkout.model.CheckoutSplitAdditionalCostModel
import com.fensaren.data.checkout.model.CheckoutSplitDishesModel
import com.fensaren.data.checkout.model.CheckoutSplitPaymentInfoModel
import com.fensaren.data.checkout.model.CommissionFeeModel
import com.fensaren.data.checkout.model.DishesItemListModel
import com.fensaren.data.checkout.model.FareModel
import com.fensaren.data.checkout.model.PollingBraneToResultModel
import com.fensaren.data.checkout.model.StripeConnectionTokenModel
import com.fensaren.data.checkout.model.TaxParamsModel
import com.fensaren.data.checkout.repository.CheckoutRepository
import com.fensaren.data.online_pay.model.PreCheckoutModel
import com.fensaren.data.online_pay.repository.OnlinePayRepository
import com.fensaren.data.order.exception.FeeDifferenceException
import com.fensaren.data.order.exception.NotSupportPaymentMethodException
import com.fensaren.data.order.exception.OrderStatusAbnormalException
import com.fensaren.data.order.exception.PaymentFailedException
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel
import com.fensaren.data.order.model.detail_v2.DualPriceFareModel
import com.fensaren.data.order.model.detail_v2.ServiceFeeModel
import com.fensaren.data.order.model.detail_v2.getPaymentInfo
import com.fensaren.data.order.model.ext.getPayingInfoModel
import com.fensaren.data.order.model.ext.getPayment
import com.fensaren.data.order.model.ext.isFeeV2
import com.fensaren.data.order.model.ext.isPayingOrder
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.pay.pax_si.exception.AdyPaxException
import com.fensaren.data.pay.pax_si.exception.AdyPaxResponseException
import com.fensaren.data.pay.pax_si.exception.PaxAbortedException
import com.fensaren.data.pay.pax_si.exception.PaxAuthorizationException
import com.fensaren.data.pay.pax_si.exception.PaxException
import com.fensaren.data.pay.pax_si.exception.PaxInsufficientFundUserDeclineException
import com.fensaren.data.pay.pax_si.exception.PaxReportEcrNotFoundException
import com.fensaren.data.pay.pax_si.exception.PaxTimeOutException
import com.fensaren.data.pay.pax_si.model.PaxEcrPayingModel
import com.fensaren.data.printer.repository.PrinterRepository
import com.fensaren.data.shop.model.PhonePayChannelListModel
import com.fensaren.data.shop.model.ShopPaymentSettingModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.model.User
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_checkout.R
import com.fensaren.phone_checkout.checkout.activity.CheckoutActivity
import com.fensaren.phone_checkout.checkout.model.PaymentInfoModel
import com.fensaren.phone_checkout.checkout.model.PaymentSuccessDialogTipsModel
import com.fensaren.phone_common.checkout.model.getPaymentChannel
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_common.printer.view_model.PrinterBaseViewModel
import com.fensaren.print_template.template_mob.model.AdditionCostModel
import com.fensaren.print_template.template_mob.model.DisheModel
import com.fensaren.print_template.template_mob.model.ExtraNeedingModel
import com.fensaren.print_template.template_mob.model.TemplateDataModel
import com.fensaren.print_template.template_mob.model.TemplatePayInfo
import com.fensaren.project_common.net.CommonApiException
import com.fensaren.project_common.net.CommonServerException
import com.google.gson.Gson
import com.stripe.stripeterminal.external.models.TerminalException
import costs.CheckoutCostsHelper
import app.checkout.copySplitDishes
import app.checkout.mergeDuplicateDishes
import event.state.OrderEventState
import ext.orFalse
import fee.FeeCalculator
import java.math.BigDecimal
import java.math.RoundingMode
import kiosk.KioskSettingState
import kotlin.random.Random
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import logutil.MBLogUtils
import logutil.TidInterceptor
import mapper.SplitDishesMapper
import paxcodes.retryableCodes
import stripe.StripeConnectHelper
import stripe.StripeManager
import ext.BooleanChecks
import welmetor.lockOrderBeforeStartPay
import welmetor.orderCheckoutUnLock
import welmetor.orderWelmeTor
import app.bluetooth.permission.BluetoothPermissionHelper
import braneto.BraneToManager
import com.blankj.utilcode.util.DeviceUtils

class CheckoutViewModel(
    printerRepository: PrinterRepository,
    bririNexRepository: BririNexRepository,
    userRepository: UserRepository,
    shopRepository: ShopRepository,
    orderRepository: OrderRepository,
    val checkoutRepository: CheckoutRepository,
    val changeScheduleRepository: ChangeScheduleApiHolder,
    onlinePayRepository: OnlinePayRepository
) : PrinterBaseViewModel(printerRepository, bririNexRepository, userRepository, shopRepository, orderRepository, null, onlinePayRepository), DefaultLifecycleObserver {

    // region 基础配置
    /** 支付成功弹窗信息 */
    var paymentSuccessDialogTips: PaymentSuccessDialogTipsModel? = null

    // 父订单详情 / 商家单据详情
    var orderDetail: PhoneParentOrderDetailModel? = null

    private var isPaymentSettingLoaded: Boolean = false

    var isCheckoutRunning: Boolean = false

    // 预结算信息 / 预结账信息
    var preCheckout: PreCheckoutModel? = null

    /**
     * paymentSettingAsync stores the shop's payment setting here through setShopPaymentSetting
     * when the fetch returns one; a null fetch leaves the earlier value in place.
     */
    private var shopPaymentSetting: ShopPaymentSettingModel? = null

    var isPayFinished: Boolean = false

    var isPayStarted: Boolean = false

    var payChannelName: String? = null

    var paySubChannelName: String? = null

    var lastRequestTime: Long = 0L

    var isEcrPaying: Boolean = false

    var isStripeConnected: Boolean = false

    /** 加载状态 */
    val loadState: MutableState<LoadState> = mutableStateOf(LoadState.Loading)

    /**
     * A second load state, separate from the page's loadState, that only handleCheckoutFail
     * changes, setting it to Error once an order event arrives; it starts as NoLoading.
     */
    val loadState2: MutableState<LoadState> = mutableStateOf(LoadState.NoLoading)

    // 支付环节加载提示
    val loadingMessage: MutableState<String> = mutableStateOf("")

    /** The page and the ECR lock helpers show the loading message under this name. */
    val busyFlag: MutableState<String>
        get() = loadingMessage

    /**
     * handlePaySuccess sets this to true in the same step that moves payResultState to
     * pay_success.
     */
    @JvmField
    val isLoadingVisible: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Sent as both checkout_bill_id and split_checkout_bill_id in the inner checkout params, and
     * its last eight characters start createTransactionId; an id shorter than eight characters is
     * left-padded with '0', so "ABC123" gives "00ABC123".
     */
    @JvmField
    var currentBillId: String = ""

    /**
     * getOrderDetail writes the loaded unpaid order's table number here, or an empty string when
     * the order has no table.
     */
    val errorText: MutableState<String> = mutableStateOf("")

    // 支付方式列表
    val payChannelList: SnapshotStateList<PhonePayChannelListModel> = mutableStateListOf()

    /** 拆单支付信息 / 用户分账支付信息 */
    val splitPaymentInfos: SnapshotStateList<MutableState<CheckoutSplitPaymentInfoModel>> = mutableStateListOf()

    /**
     * payByChannel clears this as soon as it starts dispatching the selected channel.
     */
    val isChannelSelecting: MutableState<Boolean> = mutableStateOf(false)

    // 各支付环节错误提示
    val errorMessage: MutableState<String> = mutableStateOf("")

    /**
     * Filled by showPayError with the spu names from a CheckoutSplitResponseDishesErrorException
     * and cleared at the start of every showPayError call, so it only lists dishes from the latest
     * error.
     */
    val errorDishes: SnapshotStateList<String> = mutableStateListOf()

    /** 分账的菜品数据 */
    var splitDishes: MutableList<CheckoutSplitDishesModel> = mutableListOf()

    /**
     * Backing state for currentUser, written by setUser; most repository calls read its shopId and
     * pass an empty string while no user is set.
     */
    val _currentUser: MutableState<User?> = mutableStateOf(null)

    val currentUser: User?
        get() = _currentUser.value

    /** 附加费，提交到结账接口的附加费从这个数据取 */
    val additionalCharges: MutableList<AdditionalCharge> = mutableListOf()

    // 回调值 成功/失败
    @JvmField
    val payResultState: MutableState<String> = mutableStateOf("select_pay_type")

    /**
     * Returns the same state object as payResultState, so a write through either name is seen
     * through both; inside selectPayMethod the parameter of the same name hides this property.
     */
    val payMode: MutableState<String>
        get() = payResultState

    /**
     * preCheckoutRequest raises this while its request runs and clears it on either outcome;
     * startPaxStorePayForPaxEcrPayingModel sets it on a retry attempt and clears it on a full
     * approval or a failure.
     */
    val isPaying: MutableState<Boolean> = mutableStateOf(false)

    /** 是否显示全额卡支付页面 */
    val cardPaymentState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Terminal and device error text for the page: startAdyPaxSiPay and startPaxStorePay put the
     * device-abnormal tip here, startStripeConnectPay the terminal tip, and createStripePayment
     * the minimum-amount message.
     */
    val errorMessage2: MutableState<String> = mutableStateOf("")

    // 本轮需要支付的金额
    val refundAmount: MutableState<Long> = mutableStateOf(0L)

    /**
     * Returns the same state as refundAmount, which getOrderDetail sets from the order fare's
     * unpaid_total (0 without a fare) and which selectPayMethod uses as the base amount for
     * channels that are not cash-priced.
     */
    val orderAmount: MutableState<Long>
        get() = refundAmount

    val worldLineECRPayment by lazy { PaxECRPayment() }

    /**
     * Describes the terminal sale in progress. startAdyPaxSiPay and startPaxStorePay replace it
     * before locking the order, and checkPayingOrder restores it from an order that is already
     * paying. Each attempt sets its isRetryPay flag, and a copy of it goes into
     * paymentSuccessDialogTips when a sale succeeds.
     */
    var paxEcrModel: PaxEcrPayingModel = PaxEcrPayingModel()

    /**
     * Reads paxEcrModel on every access, so code using this name sees the latest assignment,
     * including changes to isRetryPay.
     */
    val paxEcrPayingModel: PaxEcrPayingModel
        get() = paxEcrModel

    /**
     * Raised when a terminal or device payment begins and cleared in onResume; while it is true,
     * selectPayMethod shows the awaiting-payment message before dispatching.
     */
    val isLoadingFlag: MutableState<Boolean> = mutableStateOf(false)

    private val gson by lazy { Gson() }

    /**
     * Written by setDualPriceState from paymentSettingAsync, and forced on while the
     * partial-approval dialog is open; selectPayMethod and getCheckoutParams read it to choose
     * between the order's dual-price fares and the plain unpaid amounts.
     */
    private val isDualPriceEnabled: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Read from PriceFormatter once, when the view model is built; calculateSurcharge passes it to
     * FeeCalculator for the percent calculation and for minor-unit rounding.
     */
    private val currencySetting = CurrencySetting(PriceFormatter.getDecimalPlaces(), PriceFormatter.getDecimalSeparator())

    /** ECR verifying overlay. */
    val isDiscounted: MutableState<Boolean> = mutableStateOf(false)

    /** Whether the first unpaid dish tax of the loaded order is discounted. */
    var isDishesDiscounted = false

    val is_exceed_promotion_threshold: MutableState<Boolean> = mutableStateOf(false)

    /**
     * getOrderDetail sets this from the loaded order's isFeeV2 check on every successful fetch.
     */
    val isFeeV2: MutableState<Boolean> = mutableStateOf(false)

    /**
     * selectPayMethod stores its payMode argument here and selectCardPayment stores card_payment;
     * the value pay_at_cashier sends selectPayMethod straight to confirmPayAtCashier.
     */
    var lastPayMode: String? = null

    val selectedPayType: String?
        get() = lastPayMode

    var orderDetail2: String? = null

    /**
     * Treated as an attempt count: once it is 3 or more, selectPayMethod refuses to start any
     * channel and shows a toast, and checkPayingOrder skips resuming a paying order.
     */
    var lastPayTime = 0L

    var isLoading = false

    val manualConfirmDialogState: MutableState<Boolean> = mutableStateOf(false)

    // 当前支付通道
    var payChannel: String? = null

    // select payment method, checkout
    var billId: String? = null

    /**
     * While true, selectPayMethod shows the partially-approved toast instead of starting a
     * payment, and checkPayingOrder returns at once.
     */
    var isPartiallyApproved = false

    /** The receipt printer, injected after construction. */
    lateinit var mobPrinter: ReceiptPrinter

    var isPlaceOrderProcess: Boolean = false

    var orderId: String = ""

    var subOrderId: String = ""

    var timestamp: Long = 0L

    /** 为 true 时不提交附加费和服务费的税费参数 */
    var isTaxExempt: Boolean = false

    /**
     * initData stores its billId here; ghlWanPayCheckoutV2 sends it as the payment id, and the
     * checkout error logs record it as the bill id.
     */
    var selectedPayEnum: String = ""

    val reason = mutableStateOf("")

    var isQuickPay by mutableStateOf(true)
    /**
     * resetPayState clears this together with preCheckoutId.
     */
    val isPayPending = mutableStateOf(false)

    var isPaxEcrPaying = false

    private var subOrderModels: List<CheckoutSplitDishesModel>? = null
    private var preCheckoutId: String? = null

    val attachPaymentInfo = mutableStateOf(null)

    var payChannelEnum = ""

    /**
     * The shop currency setting is fixed here (two decimals, '.') and is not loaded from the shop.
     */
    val userShopCurrencySetting = CurrencySetting(2, '.')
    /**
     * First used by startAdyPaxSiPay, which configures it with the terminal's ip and port. The Ady
     * path then runs getTpeParams, performTransaction and getTransDetails through the paymentState
     * alias.
     */
    val paxSiPayManager: PaxSiPayManager by lazy { PaxSiPayManager() }

    val paymentState: PaxSiPayManager
        get() = paxSiPayManager

    /**
     * getOrderDetail sets this from the fare's is_sale_price_inclusive_tax flag on every
     * successful fetch.
     */
    var hasPendingPay = false

    /**
     * Kept as a Lazy, so the manager is built only when payDeviceManager, or printerState through
     * it, is first read.
     */
    val dispatcher: Lazy<PaxSiPayManager2> = lazy { PaxSiPayManager2() }

    /**
     * Reading this forces the lazy dispatcher.
     */
    val payDeviceManager: PaxSiPayManager2
        get() = dispatcher.value

    /**
     * startPaxStorePay and startPaxStorePayForPaxEcrPayingModel drive the terminal connection and
     * the credit sale through this name, which forces dispatcher on first read.
     */
    val printerState: PaxSiPayManager2
        get() = payDeviceManager

    val isShowing: MutableState<Boolean> = mutableStateOf(false)

    /** Unlock-failure notes shown on the fail page. */
    val orderNoState: MutableState<String> = mutableStateOf("")

    /** Hides the back button while true. */
    val mainDispatcher: MutableState<Boolean> = mutableStateOf(false)

    /** Shift feature activated (module setting). */
    var checkoutReady = false

    /** Printer feature enabled (module setting). */
    var submitting = false
    // endregion

    /**
     * Common retry error handler for payment operations.
     * Handles PaxReportEcrNotFoundException by unlocking the order checkout, and shows
     * a dialog for other errors allowing the user to retry or cancel.
     *
     * @param e The exception that occurred during a retry attempt.
     * @param withRecord If true, an ECR-not-found error marks the payment as failed; if false, it returns to payment type selection.
     * @param isConfirmFlow If true, retry uses retryPayWithId; if false, uses retryPayWithIdAlt.
     * @param orderId The order ID to retry.
     */
    private suspend fun handleRetryPayError(
        e: Throwable,
        withRecord: Boolean,
        isConfirmFlow: Boolean,
        orderId: String
    ) {
        // An ECR-not-found report means the terminal holds no record of the sale, so the order
        // lock is released and no retry is offered. withRecord only picks which state and toast
        // follow a successful unlock, and a failed unlock always ends at pay_fail.
        if (e is PaxReportEcrNotFoundException) {
            orderCheckoutUnLock(
                onFailure = {
                    payMode.value = "pay_fail"
                },
                onSuccess = {
                    if (withRecord) {
                        payMode.value = "pay_fail"
                        ToastUtils.showShort(R.string.ecr_no_payment_record_found)
                    } else {
                        payMode.value = "select_pay_type"
                        ToastUtils.showShort(R.string.ecr_no_payment_record_found1)
                    }
                }
            )
        } else {
            // Any other error leaves the sale's outcome open. The page moves to pay_fail under a
            // Yes/No dialog that back press and outside taps cannot dismiss. Yes retries the same
            // record through the flow chosen by isConfirmFlow, and No goes back through loadOrder.
            payMode.value = "pay_fail"
            val title = StringUtils.getString(R.string.common_notice)
            val content1 = StringUtils.getString(R.string.ecr_no_response_tips_1)
            val content2 = StringUtils.getString(R.string.ecr_no_response_tips_2)
            val confirmText = StringUtils.getString(R.string.common_yes)
            val cancelText = StringUtils.getString(R.string.common_no)
            val properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
            CommonConfirmController.showDialog(
                CommonConfirmParams(
                    title = title,
                    content = content1,
                    subContent = content2,
                    confirmButtonText = confirmText,
                    cancelButtonText = cancelText,
                    properties = properties,
                    onConfirm = {
                        MBLogUtils.log(
                            "Exception",
                            data = mapOf(
                                "func" to "handleRetryPayError",
                                "phase" to "Confirm",
                                "error" to e::class.java.simpleName
                            )
                        )
                        if (isConfirmFlow) {
                            // retryPayWithId passes isFirst and reply as true, so the model is
                            // marked as a retry and a further failure comes back here with
                            // withRecord false.
                            retryPayWithId(orderId, isEcrRecover = true)
                        } else {
                            // retryPayWithIdAlt makes this a recheck with firstPay false, so a
                            // further transaction failure comes back here with withRecord true.
                            retryPayWithIdAlt(orderId, isEcrRecover = true)
                        }
                    },
                    onCancel = {
                        MBLogUtils.log(
                            "Exception",
                            data = mapOf(
                                "func" to "handleRetryPayError",
                                "phase" to "Cancel",
                                "error" to e::class.java.simpleName
                            )
                        )
                        loadOrder()
                    }
                )
            )
        }
    }

    private suspend fun orderAsync(orderId: String) {
        // Runs inside initData's parallel load. Through getOrderDetail it also decides whether the
        // order goes back through loadOrder or has its dishes and any paying state set up.
        fetchOrderDetail(orderId)
    }

    private suspend fun paymentSettingAsync(user: User) {
        val paymentSetting = ShopUtil.getPaymentSetting(
            shopRepository = shopRepository,
            shopId = user.shopId
        )
        // Only a non-null setting changes anything; otherwise payChannelList and the dual-price
        // flag keep their current values.
        if (paymentSetting != null) {
            setShopPaymentSetting(paymentSetting)
            // A missing dual_price section counts as disabled.
            val dualPriceEnable = paymentSetting.dual_price?.enable ?: false
            setDualPriceState(dualPriceEnable)
            // The channels offered come from the kiosk's own payment_setting: one for scan code
            // and one for bank card, each added only when its method is non-blank. The shop's
            // channel list only supplies the dual-price type and surcharge of the entry with the
            // same enum and method_enum.
            val phoneSetting = KioskSettingState.kioskSetting?.payment_setting
            if (phoneSetting != null) {
                // 如果有扫码支付，则添加扫码支付方式
                val scanCodeMethod = phoneSetting.scan_code_method
                if (scanCodeMethod != null && scanCodeMethod.isNotBlank()) {
                    // With no matching shop channel, dual_price_type and sub_charge stay null.
                    // selectPayMethod then charges refundAmount with no surcharge, and with dual
                    // pricing on getCheckoutParams uses the cash fare.
                    val scanCodeChannel = paymentSetting.pay_channel_list?.find {
                        it.enum == phoneSetting.scan_code_platform
                                && it.method_enum == phoneSetting.scan_code_method
                    }
                    // This adds to payChannelList without checking what is already there, so running
                    // this again adds the same channel twice.
                    payChannelList.add(
                        PhonePayChannelListModel(
                            is_open = true,
                            name = phoneSetting.scan_code_method ?: "",
                            `enum` = phoneSetting.scan_code_platform,
                            method_enum = phoneSetting.scan_code_method,
                            dual_price_type = scanCodeChannel?.dual_price_type,
                            sub_charge = scanCodeChannel?.sub_charge
                        )
                    )
                }
                // 如果有刷卡支付，则添加刷卡支付方式
                val bankCardPayChannel = phoneSetting.bank_card_method
                if (bankCardPayChannel != null && bankCardPayChannel.isNotBlank()) {
                    val brushCardChannel = paymentSetting.pay_channel_list?.find {
                        it.enum == phoneSetting.bank_card_platform
                                && it.method_enum == phoneSetting.bank_card_method
                    }
                    // Only the bank card entry copies isDebitEnabled, defaulting to false;
                    // isDebitSpinEnabled later reads it when the kiosk's bank card method is spin.
                    payChannelList.add(
                        PhonePayChannelListModel(
                            is_open = true,
                            name = phoneSetting.bank_card_method ?: "",
                            `enum` = phoneSetting.bank_card_platform,
                            method_enum = phoneSetting.bank_card_method,
                            dual_price_type = brushCardChannel?.dual_price_type,
                            sub_charge = brushCardChannel?.sub_charge,
                            isDebitEnabled = brushCardChannel?.isDebitEnabled ?: false,
                        )
                    )
                }
            }
        }
    }

    /**
     * 账单收款
     */
    fun billCheckout(paymentSuccessDialogTipsModel: PaymentSuccessDialogTipsModel? = null, unexpectedDialogAction: (() -> Unit)? = null) {
        viewModelScope.launch {
            // The page shows the result-checking state while the final bill checkout runs.
            payMode.value = "check_pay_result_loading"
            // The inner form adds this payment's record, built from paymentSuccessDialogTips,
            // together with the bill ids and pay_total; ignore_calculate_difference is then sent
            // as false.
            val checkoutParams = getCheckoutData(true)
            checkoutParams["ignore_calculate_difference"] = false
            // The terminal reference number becomes ecr_id only when the tips carry a paying model
            // with a non-null reference; otherwise the key is left out.
            paymentSuccessDialogTipsModel?.paxEcrPayingModel?.requestEcrReferenceNumber?.let { ecrId ->
                checkoutParams["ecr_id"] = ecrId
            }
            // Gives up after 100 seconds and treats the result as unknown
            val timeoutResult = withTimeoutOrNull(100000L) {
                BillCheckoutResultCoroutine(this@CheckoutViewModel, checkoutParams)
            }
            // A non-null value is the Result of a call that finished in time; this branch returns
            // afterwards, so the handling below runs only for null.
            if (timeoutResult != null) {
                timeoutResult.onSuccess {
                    val orderId = orderDetail?.id ?: ""
                    printReceipt(orderId)
                    loadingMessage.value = ""
                    isDiscounted.value = false
                    payMode.value = "pay_success"
                }

                timeoutResult.onFailure { throwable ->
                    MBLogUtils.log(
                        tag = "CheckoutError",
                        data = mapOf(
                            "func" to "billCheckout",
                            "exception" to throwable.javaClass.simpleName,
                            "shop_name" to currentUser?.shopName,
                            "shop_id" to currentUser?.shopId,
                            "order_id" to (orderDetail?.id ?: ""),
                            "bill_id" to selectedPayEnum,
                            "payment_method" to (paymentSuccessDialogTipsModel?.payMethod ?: ""),
                            "amount" to (paymentSuccessDialogTipsModel?.amount ?: 0L)
                        ),
                        force = true
                    )
                    // A server-side error with a callback supplied is handed to the caller after
                    // one second instead of being shown here. Every other failure, and a server
                    // error without a callback, shows pay_fail with the message from showPayError,
                    // which also clears the split entries.
                    if (throwable is CommonServerException && unexpectedDialogAction != null) {
                        delay(1000)
                        unexpectedDialogAction.invoke()
                    } else {
                        payMode.value = "pay_fail"
                        showPayError(throwable)
                        loadingMessage.value = ""
                    }
                }
                return@launch
            }
            // After a timeout with a callback, the caller is invoked after one second and the
            // retry is logged; without one, the page moves to pay_fail without setting any error
            // message.
            if (unexpectedDialogAction != null) {
                delay(1000)
                unexpectedDialogAction.invoke()
                MBLogUtils.log(
                    tag = "CheckoutError",
                    data = mapOf(
                        "retry" to true,
                        "shop_name" to currentUser?.shopName,
                        "shop_id" to currentUser?.shopId,
                        "order_id" to (orderDetail?.id ?: ""),
                        "bill_id" to selectedPayEnum
                    ),
                    force = true
                )
            } else {
                payMode.value = "pay_fail"
                loadingMessage.value = ""
            }
        }
    }

    fun isDualPriceEnabledState(): Boolean = isDualPriceEnabled.value

    fun setDualPriceState(enabled: Boolean) {
        isDualPriceEnabled.value = enabled
    }

    fun setShopPaymentSetting(setting: ShopPaymentSettingModel) {
        shopPaymentSetting = setting
    }

    /**
     * Returns false whenever dual pricing is off, even for a channel whose dual_price_type is
     * card_price.
     */
    fun isCardPriceChannel(channel: PhonePayChannelListModel): Boolean {
        return isDualPriceEnabledState() && channel.dual_price_type == "card_price"
    }

    fun calculateSurcharge(surchargeRate: String, expectedFee: Long): Long {
        // An empty rate yields no surcharge, and a rate that is not a number makes toBigDecimal
        // throw. The rate is scaled by 10,000 to a whole number before FeeCalculator applies it as
        // a percent value; for example "0.035" becomes 350. Any fraction left after scaling is
        // dropped by toLong.
        return if (surchargeRate.isNotEmpty()) {
            val rate = surchargeRate.toBigDecimal()
            val rateBasisPoints = FeeCalculator.multiply2(rate, BigDecimal.valueOf(10_000)).toLong()
            val surchargeMinor = FeeCalculator.calculateTipsAmount(
                type = "percent",
                calculatorValue = rateBasisPoints.toString(),
                currencySetting = currencySetting,
                totalPrice = expectedFee
            )
            // FeeCalculator's result is divided by 100 through a Double and rounded half-up to a
            // whole value before roundToMinorUnits applies the currency setting; for example 2550
            // becomes 25.5 and then 26.
            val surchargeMinorDecimal = surchargeMinor.toDouble().div(100)
            FeeCalculator.roundToMinorUnits(BigDecimal(surchargeMinorDecimal).setScale(0, RoundingMode.HALF_UP), currencySetting)
        } else {
            0L
        }
    }

    /** 离线支付 */
    fun offlinePay(payCode: String) {
        // Set before launching, so the page switches to the checking state before the request
        // starts.
        payResultState.value = "check_pay_result_loading"
        viewModelScope.launch {
            loadingMessage.value = StringUtils.getString(
                R.string.ghl_pay_scanning_completed_checking_payement
            )
            // Uses the single split entry created by selectPayMethod, and first() throws if it is
            // missing. preCheckout must already hold a successful pre-checkout, such as the one
            // startGhlEWalletPay stores before opening the camera, because the !! reads throw
            // otherwise.
            val splitPaymentInfo = splitPaymentInfos.first()
            val paymentChannel = findPayChannel(
                splitPaymentInfo.value.enum,
                splitPaymentInfo.value.method_enum
            )
            val repository: CheckoutRepository = checkoutRepository
            val currency: String = PriceFormatter.getCurrency()
            val amount: Long = preCheckout!!.amount ?: 0L
            val preCheckoutRecordId = preCheckout!!.preCheckoutRecordId
            val commissionFeeAmount: Long? = splitPaymentInfo.value.commission_fee_model?.amount
            val commissionFeeName: String? = splitPaymentInfo.value.commission_fee_model?.name
            val paymentChannelEnum: String = paymentChannel?.enum ?: ""
            val paymentMethodEnum: String = paymentChannel?.method_enum ?: ""
            val shopId: String = currentUser?.shopId ?: ""
            // The scanned payCode is sent as the account number, with the pre-checkout's amount
            // and record id rather than the split entry's amount; the commission fee fields come
            // from any surcharge on the split entry.
            repository.offlinePayCheckout(
                accountNo = payCode,
                currency = currency,
                amount = amount,
                paymentId = preCheckoutRecordId,
                commissionFeeAmount = commissionFeeAmount,
                commissionFeeName = commissionFeeName,
                paymentChannel = paymentChannelEnum,
                paymentMethod = paymentMethodEnum,
                shopId = shopId
            ).onSuccess { result ->
                if (result.is_order_closed.orFalse()) {
                    // is_order_closed is checked first, so a closed order is shown as paid even
                    // when is_sync is false. An open order with a synchronous result is shown as
                    // paid too, and only an open, unsynchronised result is polled.
                    handlePaySuccess(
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
                    handlePaySuccess(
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
                    pollGetAsyncOfflinePayResult(result.payment_id ?: "")
                }
            }.onFailure { throwable ->
                payResultState.value = "pay_fail"
                loadingMessage.value = ""
                // Any request failure shows pay_fail with the mapped error, which also clears the
                // split entries.
                handlePayError(throwable)
            }
        }
    }

    /** 清空拆单支付记录 */
    fun clearSplitPayments2() {
        splitPaymentInfos.clear()
    }

    /** Whether the card tile first asks for credit or debit. */
    fun shouldSelectCardType(): Boolean = isDebitSpinEnabled()

    /** 使用全额卡支付 */
    fun selectCardPayment() {
        this.lastPayMode = "card_payment"
        // Choosing card payment drops any earlier orderDetail2 value and records the mode; the
        // card page is shown only when shouldSelectCardType allows it.
        this.orderDetail2 = null
        this.cardPaymentState.value = shouldSelectCardType()
    }

    /** 取消订单 */
    fun cancelOrder(onResult: ((Result<Unit>) -> Unit)?) {
        viewModelScope.launch {
            // Cancels the loaded order with the fixed reason other and the source kiosk_cancel; a
            // missing order or user sends empty ids. The callback receives the result with its
            // value dropped, so only success or the failure's exception reaches it.
            val result = orderRepository.orderCancel(
                currentUser?.shopId ?: "",
                orderDetail?.id ?: "",
                "other",
                "kiosk_cancel"
            )
            onResult?.invoke(result.map { })
        }
    }

    fun onOrderOperation(onSuccess: () -> Unit) {
        loadingMessage.value = StringUtils.getString(R.string.common_loading)
        viewModelScope.launch {
            // Sends operation 8 for the loaded order. The loading message is cleared on both
            // outcomes, but onSuccess runs only when the call succeeds, and a failure shows
            // nothing else.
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
        // With no split payments there is nothing to release, and first() is never reached on an
        // empty list.
        if (splitPaymentInfos.isNotEmpty()) {
            // Only the first entry's channel is looked up, since selectPayMethod keeps a single
            // entry.
            val paymentChannel = findPayChannel(
                splitPaymentInfos.first().value.enum,
                splitPaymentInfos.first().value.method_enum
            )

            // Stripe 渠道需要额外释放
            if (paymentChannel?.enum == "stripe") {
                StripeManager.release()
            }
            clearSplitPayments2()
        }
    }

    /** 确认前台结账 */
    fun confirmPayAtCashier() {
        // The state change and the receipt print wait for the order operation to succeed; when it
        // fails, the page stays where it was.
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
        // The token argument is passed as selectPayMethod's payMode, so it is what lands in
        // lastPayMode, and no bill id is given.
        selectPayMethod(activity, token, paymentMethod, null)
    }

    suspend fun pollGetAsyncOfflinePayResult(paymentId: String) {

        loadingMessage.value = StringUtils.getString(R.string.ghl_pay_processing_payment)

        // 结果为支付结果、失败时的异常，或超时/失败时的 null
        val result = withTimeoutOrNull<Any?>(10_000L) {
            // Each pending reply waits one second before the next query, so the 10-second limit
            // ends polling after roughly ten queries, well before the 30 allowed by repeat. A
            // success status returns the model, a failed status returns null, and a query error
            // returns its exception at once without waiting.
            repeat(30) {
                val res = checkoutRepository.queryOfflinePayCheckout(
                    preCheckout!!,
                    paymentId,
                    currentUser?.shopId ?: ""
                )
                if (res.isSuccess) {
                    when (res.getOrThrow().payment_status) {
                        "success" -> return@withTimeoutOrNull res.getOrThrow()
                        "failed" -> return@withTimeoutOrNull null
                    }
                    delay(1000)
                }
                res.exceptionOrNull()?.let { return@withTimeoutOrNull it }
            }
            null
        }
        // Only a payment model counts as paid. Null (from a failed status, the timeout or running
        // out of attempts) and a returned exception both lead to pay_fail.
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
            loadingMessage.value = ""
        } else {
            // 扣款失败
            payResultState.value = "pay_fail"

            waitBeforeRetry()

            // 获取错误信息
            val detailError = (result as? Throwable) ?: RuntimeException()
            handlePayError(detailError)
            loadingMessage.value = ""
        }

    }

    private suspend fun waitBeforeRetry() {
        delay(1000)
    }

    /**
     * 初始化支付方式
     */
    fun selectPayMethod(activity: Activity,  payMode: String?, paymentMethod: String, billId: String?){
        // The payMode parameter hides the payMode state inside this function and is only stored in
        // lastPayMode. billId is stored for getPayTag, whose value ghlWanPayCheckoutV2 sends as
        // edcType.
        this.lastPayMode = payMode
        this.billId = billId
        cardPaymentState.value = false

        if (lastPayMode == "pay_at_cashier") {
            confirmPayAtCashier()
            return
        }
        if (lastPayTime >= 3L) {
            ToastUtils.showShort(R.string.ecr_try_other_payment_method)
            return
        }

        if (isPartiallyApproved) {
            ToastUtils.showShort(R.string.ecr_partially_approved1)
            return
        }


        // The list is cleared before the lookup. It ends with exactly one entry for this attempt,
        // or stays empty when paymentMethod is not in payChannelList, in which case nothing
        // starts.
        splitPaymentInfos.clear()
        val payChannelItem = payChannelList.firstOrNull { it.method_enum == paymentMethod }
            ?: return
        if (isLoadingFlag.value) loadingMessage.value = StringUtils.getString(R.string.ghl_pay_awaiting_payment)
        // With dual pricing, a cash-priced channel charges the cash fare's receivable total and
        // other channels charge refundAmount. Without dual pricing, a channel with sub_charge adds
        // the surcharge on top of refundAmount.
        val newItem = if (isDualPriceEnabledState()) {
            val cashPrice = orderDetail?.fare?.dual_price_fare_list?.find {
                it.type == "cash_price"
            }
            val cardPrice = orderDetail?.fare?.dual_price_fare_list?.find {
                it.type == "card_price"
            }

            val paidCashAmount = cashPrice?.receivable_total ?: 0L
            val paidCardAmount = cardPrice?.receivable_total ?: 0L
            // For example, a cash total of 1000 and a card total of 1040 give 40. A missing fare
            // counts as 0, so with no card fare a cash total of 1000 gives -1000.
            val currentSurchargeAmount = paidCardAmount - paidCashAmount

            // A cash-priced channel charges the cash total and records the gap to the card price
            // as the cash price discount. Other channels charge refundAmount as it is.
            if (payChannelItem.dual_price_type == "cash_price") {
                CheckoutSplitPaymentInfoModel(
                    amount = cashPrice?.receivable_total ?: 0,
                    enum = payChannelItem.getPaymentChannel(),
                    method_enum = payChannelItem.method_enum,
                    cash_price_discount_amount = currentSurchargeAmount
                )
            }else{
                CheckoutSplitPaymentInfoModel(
                    amount = refundAmount.value,
                    enum = payChannelItem.getPaymentChannel(),
                    method_enum = payChannelItem.method_enum
                )
            }
        }else{
            if (payChannelItem.sub_charge != null) {
                // The surcharge is computed on refundAmount and added to it; for example 2000 plus
                // a surcharge of 60 charges 2060. It is also recorded as a commission fee named
                // after sub_charge, or Surcharge when that name is missing or empty. A null rate
                // is passed as empty and adds 0.
                val surchargeAmount = calculateSurcharge(payChannelItem.sub_charge!!.rate ?: "", refundAmount.value)
                CheckoutSplitPaymentInfoModel(
                    amount = refundAmount.value + surchargeAmount,
                    enum = payChannelItem.getPaymentChannel(),
                    method_enum = payChannelItem.method_enum,
                    commission_fee_model = CommissionFeeModel(
                        amount = surchargeAmount,
                        name = (payChannelItem.sub_charge!!.name ?: "").ifEmpty { "Surcharge" }
                    )
                )
            } else {
                CheckoutSplitPaymentInfoModel(
                    amount = refundAmount.value,
                    enum = payChannelItem.getPaymentChannel(),
                    method_enum = payChannelItem.method_enum
                )
            }
        }
        // The entry is wrapped in its own state, and payByChannel dispatches on it at once, still
        // inside this call.
        splitPaymentInfos.add(mutableStateOf(newItem))
        payByChannel(activity)
    }

    suspend fun pollGetBraneToResult(stripePaymentId: String) {
        // 轮询获取支付结果
        loadingMessage.value = StringUtils.getString(R.string.ghl_pay_processing_payment)

        // Follows the same polling rules as pollGetAsyncOfflinePayResult but queries by the
        // pre-checkout record id and ends on PAID_FINISH or PAID_FAIL; preCheckout must be set, or
        // the !! read throws.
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
            // Success is reported with the pre-checkout amount, channel stripe with sub channel
            // connect, the caller's payment id as the transaction number, and the order marked as
            // closed.
            val data = result as PollingBraneToResultModel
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
            handlePayError(detailError)
            loadingMessage.value = ""
        }
    }

    /** Stripe reader flow: the confirmed intent is checked on the server. */
    suspend fun queryStripePayment(stripePaymentId: String) {
        pollGetBraneToResult(stripePaymentId)
    }

    fun clearSplitPayments() {
        splitPaymentInfos.clear()
    }

    suspend fun preCheckoutRequest(): Result<PreCheckoutModel> {
        // isPaying stays raised only while the request runs and is cleared on either outcome.
        isPaying.value = true;
        @Suppress("UNCHECKED_CAST")
        val result = onlinePayRepository.preCheckout(getCheckoutData() as Map<String, Any>);
        if (result.isSuccess) {
            isPaying.value = false;
        }
        // A failure also sets payResultState to "pay_fail" before handlePayError runs, so observers
        // see the failed state even if handlePayError does nothing visible.
        result.exceptionOrNull()?.let { exception ->
            isPaying.value = false;
            payResultState.value = "pay_fail";
            handlePayError(exception)
        }
        return result
    }

    fun payByChannel(activity: Activity, isKiosk: Boolean = true) {
        isChannelSelecting.value = false
        // Reads the entry selectPayMethod just added; a channel missing from payChannelList, or
        // one without a method_enum, starts nothing.
        val info = splitPaymentInfos.first().value

        val payChannelModel = findPayChannel(info.enum, info.method_enum)
        if (payChannelModel == null || payChannelModel.method_enum == null) return

        // Only the listed method_enum values start a payment, and any other value returns quietly.
        // terminal_card and ecr pay on the terminal config, while terminal_wallet looks up a
        // server device list. For pos, the channel enum picks the platform, with dime as the
        // fallback.
        when (payChannelModel.method_enum) {
            "terminal_card" -> startOfflineWanPay("rm", payChannelModel.method_enum!!, true)
            "terminal_wallet" -> startOfflineWanPay("rm", payChannelModel.method_enum!!)

            "card_present" -> startAdyPaxSiPay(activity)
            "pax_si" -> startPaxStorePay(activity)
            "connect" -> startStripeConnectPay(activity)

            "ecr" -> startOfflineWanPay("ghl", "ecr", true)

            "spin" -> startOfflineWanPayV2("ipos_pays", "spin")

            "h2h", "quick_pay" -> startGhlEWalletPay(activity)

            "pos" -> when (payChannelModel.enum) {
                "2pos" -> startOfflineWanPayV2("2pos", "pos")
                "stripe" -> startOfflineWanPayV2("stripe", "pos")
                "adyen" -> startOfflineWanPayV2("adyen", "pos")
                else -> startOfflineWanPayV2("dime", "pos")
            }
        }
    }

    fun printReceipt(orderId: String) {
        onPrintReceipt(orderId)
    }

    fun onPrintReceipt(orderId: String) {
        viewModelScope.launch {
            // Printer entities decide the route. With none configured, the receipt is rendered
            // locally on mobPrinter, which must have been injected by then; otherwise each entity
            // is passed to printerRepository.printOrder.
            val dataSource = printerRepository.getPrinterList("")
            if (dataSource.isEmpty()) {
                // No printer entities: build the receipt from the order detail and print it directly
                orderRepository.getParentOrderDetail(
                    orderId,
                    currentUser?.shopId ?: "",
                    false,
                ).onSuccess { orderDetailV2 ->
                    receipt.ReceiptPrinter.printReceipt(
                        mobPrinter,
                        templateDataModel = TemplateDataModel(
                            additionCost = orderDetailV2.fare.additional_costs?.map {
                                AdditionCostModel(
                                    name = it.name,
                                    price = PriceFormatter.formatWithSymbol(it.amount)
                                )
                            },
                            dishes = orderDetailV2.subOrders?.flatMap { it.dishesItems.items.orEmpty() }
                                ?.map { dishesItem ->
                                    DisheModel(
                                        count = dishesItem.quantity,
                                        extraNeedings = dishesItem.extraNeedings?.flatMap { it.values }
                                            ?.map {
                                                // Each extra is listed with its whole-number
                                                // quantity and a price of quantity times sale price;
                                                // for example 2 at 150 prints as the formatted 300.
                                                ExtraNeedingModel(it.quantity.toInt(),it.name,PriceFormatter.formatWithSymbol(it.quantity * it.sale_price))
                                            },
                                        extraOptions = dishesItem.extraOptions?.flatMap { it.values }
                                            ?.map { it.name },
                                        id = dishesItem.id,
                                        name = dishesItem.spuName,
                                        price = PriceFormatter.formatWithSymbol(
                                            dishesItem.fare?.sale_price?.times(dishesItem.quantity)
                                                ?: 0L
                                        ),
                                        remark = dishesItem.remark
                                    )
                                },
                            dishesAmount = PriceFormatter.formatWithSymbol(
                                orderDetailV2.fare.dishes_total
                            ),
                            orderId = orderDetailV2.orderId,
                            orderTime = TimeUtils.millis2String(
                                orderDetailV2.times.create_at,
                                "MM-dd HH:mm"
                            ),
                            pickupCode = "#${orderDetailV2.pickUpCode}",
                            orderType = orderDetailV2.orderType,
                            printTime = TimeUtils.millis2String(System.currentTimeMillis(), "MM-dd HH:mm"),
                            shopName = currentUser?.shopName ?: "",
                            tableNum = null,
                            totalAmount = PriceFormatter.formatWithSymbol(
                                orderDetailV2.fare.order_total
                            ),
                            orderSource = "Kiosk",
                            payInfoList = if (payMode.value == "pay_success") {
                                // Payment lines appear only if the page is in pay_success when
                                // this runs. The lambda parameter reuses the name orderDetailV2
                                // but stands for each pay amount entry.
                                orderDetailV2.payment?.getPaymentInfo()?.pay_amount_infos?.map { orderDetailV2 ->
                                    TemplatePayInfo(
                                        amount = PriceFormatter.formatWithSymbol(
                                            orderDetailV2.amount
                                        ),
                                        name = PayChannelNames.channelDisplayName(
                                            orderDetailV2.pay_channel,
                                            orderDetailV2.pay_sub_channel,
                                            orderDetailV2.payment_form
                                        )
                                    )
                                }
                            } else null,
                            remark = orderDetailV2.subOrders?.firstOrNull()?.remark,
                            packageFee = orderDetailV2.fare.package_fee ?: 0L,
                            serviceFee = orderDetailV2.fare.service_fee,
                            dishesTaxes = orderDetailV2.fare.dishes_taxes
                        )
                    )
                }
            } else {
                dataSource.forEach {
                    // In pay_success each entity prints the order as a checkout receipt; in any
                    // other state it prints the order as a new dine-in order to confirm.
                    if (payMode.value == "pay_success") {
                        printerRepository.printOrder(
                            shopUuid = currentUser?.shopId ?: "",
                            orderId = orderId,
                            trigger = "checkout",
                            triggerEvent = "checkout",
                            printMachine = it,
                        )
                    } else {
                        printerRepository.printOrder(
                            shopUuid = currentUser?.shopId ?: "",
                            orderId = orderId,
                            trigger = "customer_dine_in",
                            triggerEvent = "new_order_to_confirm",
                            printMachine = it,
                        )
                    }
                }
            }

        }
    }

    fun refresh() {
        viewModelScope.launch {
            // Re-fetches the current order through the same path initData uses; with no order
            // loaded, the id sent is empty.
            fetchOrderDetail(orderDetail?.id ?: "");
        }
    }

    fun resetPayState() {
        isPayPending.value = false;
        preCheckoutId = null;
    }

    /** Checkout params; the inner form carries this payment's records for the bill checkout. */
    fun getCheckoutData(isInnerCheckoutData: Boolean = false): MutableMap<String, Any?> =
        getCheckoutParams(isInnerCheckoutData).toMutableMap()

    fun getCheckoutParams(isInnerCheckoutData: Boolean): Map<String, Any?> {
        // Needs the entry from selectPayMethod: first() throws on an empty list.
        val paymentInfoState = splitPaymentInfos.first()
        val payChannel = findPayChannel(paymentInfoState.value.enum, paymentInfoState.value.method_enum)
        var cashPriceFare: DualPriceFareModel? = null
        var cardPriceFare: DualPriceFareModel? = null
        var selectedFare: DualPriceFareModel? = null
        // With dual pricing, fees come from the fare that matches the channel's price type. A
        // channel missing from payChannelList is logged and yields an empty map instead.
        if (isDualPriceEnabledState()) {
            if (payChannel == null) {
                MBLogUtils.log(
                    "Exception",
                    data = mapOf(
                        "func" to "getCheckoutParams",
                        "error" to "payChannel cannot be null, enum:${paymentInfoState.value.enum ?: ""}, method_enum:${paymentInfoState.value.method_enum ?: ""}"
                    ),
                    force = true
                )
                return LinkedHashMap()
            }
            val dualPriceFareList = orderDetail?.fare?.dual_price_fare_list
            cashPriceFare = dualPriceFareList?.firstOrNull { it.type == "cash_price" }
            cardPriceFare = dualPriceFareList?.firstOrNull { it.type == "card_price" }
            // Any channel that is not card-priced, including one with a null dual_price_type, uses
            // the cash fare. A fare type missing from the order leaves selectedFare null and its
            // fees empty or 0.
            selectedFare = if (isCardPriceChannel(payChannel)) cardPriceFare else cashPriceFare
        }

        val additionalCosts: List<CheckoutSplitAdditionalCostModel> = (if (isDualPriceEnabledState()) {
            selectedFare?.additional_costs?.map {
                CheckoutSplitAdditionalCostModel(it.name, it.amount, it.cal_method, it.tax)
            }
        } else {
            // Without dual pricing, the costs come from CheckoutCostsHelper for the loaded order,
            // and the service and package fees come from the order payment's unpaid amounts; a
            // null order gives no costs.
            orderDetail?.let { CheckoutCostsHelper.getSplitAdditionalCosts(it) }
        }) ?: emptyList()

        val serviceFee: ServiceFeeModel? = if (isDualPriceEnabledState()) {
            selectedFare?.service_fee
        } else {
            orderDetail.getPayment()?.unpaid_service_fee
        }

        val packageFee: Long = (if (isDualPriceEnabledState()) {
            selectedFare?.package_fee
        } else {
            orderDetail.getPayment()?.unpaid_package_fee
        }) ?: 0L

        // A commission fee is sent only when its amount is above 0, so a zero surcharge is left
        // out and the payment record's commission fields stay null.
        val commissionFeeList = mutableListOf<CommissionFeeModel>()
        if (paymentInfoState.value.commission_fee_model != null) {
            if (paymentInfoState.value.commission_fee_model!!.amount > 0L) {
                commissionFeeList.add(paymentInfoState.value.commission_fee_model!!)
            }
        }

        val params = mutableMapOf<String, Any?>(
            "additional_charges_list" to additionalCharges.map { AdditionalChargeModel(it.amount, it.name) },
            "additional_costs_list" to additionalCosts.map { cost ->
                val taxParams = if (!isTaxExempt && BooleanChecks.isTrue(cost.calMethod?.is_taxable)) {
                    TaxParamsModel(cost.tax?.amount ?: 0L, cost.tax?.name ?: "", cost.tax?.rate ?: "")
                } else {
                    null
                }
                AdditionalCostsListModel(cost.name, cost.amount, taxParams)
            },
            "dishes_item_list" to splitDishes.copySplitDishes().mergeDuplicateDishes().map {
                DishesItemListModel(it.sub_order_id, it.id, it.quantity, it.special_discount)
            },
            "fare" to FareModel(0L, paymentInfoState.value.amount ?: 0L, 0L, packageFee),
            "order_id" to (orderDetail?.id ?: ""),
            "platform" to "app",
            "shop_id" to (currentUser?.shopId ?: "")
        )

        // The service fee entry is sent on every call, with amount 0 when there is no fee, and its
        // tax follows the same taxable-and-exemption rule as the costs above.
        val serviceFeeAmount = serviceFee?.amount ?: 0L
        val serviceFeeTax = if (!isTaxExempt && BooleanChecks.isTrue(serviceFee?.cal_method?.is_taxable)) {
            TaxParamsModel(serviceFee?.tax?.amount ?: 0L, serviceFee?.tax?.name ?: "", serviceFee?.tax?.rate ?: "")
        } else {
            null
        }
        params["service_fee"] = AdditionalCostsListModel(amount = serviceFeeAmount, tax = serviceFeeTax)
        params["package_fee"] = packageFee
        params["commission_fee_list"] = commissionFeeList

        // The dual-price keys are added only when dual pricing is on and the order holds both a
        // cash fare and a card fare.
        if (cashPriceFare != null && cardPriceFare != null && selectedFare != null) {
            params["payable_cash_price"] = cashPriceFare.receivable_total
            params["payable_card_price"] = cardPriceFare.receivable_total
            params["dual_price_type"] = selectedFare.type
        }

        // The inner form, used by billCheckout and ghlWanPayCheckoutV2, names currentBillId as
        // both bill ids, marks this as the last checkout, and adds one payment record for the
        // split entry's amount.
        if (isInnerCheckoutData) {
            params["checkout_bill_id"] = currentBillId
            params["split_checkout_bill_id"] = currentBillId
            params["is_last_checkout"] = true
            params["pay_total"] = paymentInfoState.value.amount ?: 0L
            val paymentInfoList = mutableListOf<PaymentInfoModel>()
            // Terminal details come from paymentSuccessDialogTips; when none are held, every such
            // field is sent empty, 0 or null.
            val tips = paymentSuccessDialogTips
            paymentInfoList.add(
                PaymentInfoModel(
                    "",
                    paymentInfoState.value.amount ?: 0L,
                    tips?.deviceId ?: "",
                    tips?.deviceName ?: "",
                    tips?.payChannel ?: "",
                    tips?.externalPaymentId ?: "",
                    tips?.externalPaymentId2 ?: "",
                    tips?.externalPaymentId3 ?: "",
                    payChannel = paymentInfoState.value.enum ?: "",
                    paymentId = "",
                    paymentForm = tips?.paymentForm ?: "",
                    commissionFeeAmount = if (commissionFeeList.size > 0) commissionFeeList.first().amount else null,
                    commissionFeeName = if (commissionFeeList.size > 0) commissionFeeList.first().name else null,
                    paymentNo = tips?.paymentNo ?: "",
                    currency = tips?.currency ?: "",
                    authCode = tips?.authCode ?: "",
                    edcType = tips?.edcType ?: "",
                    entryMethod = tips?.entryMethod ?: "",
                    transactionTime = tips?.transactionTime ?: 0L,
                    terminalID = tips?.terminalID ?: "",
                    rrn = tips?.rrn ?: "",
                    childPaySubChannel = tips?.childPayChannel ?: "",
                    externalPayStatus = tips?.externalPayStatus
                )
            )
            params["payment_info_list"] = paymentInfoList
        }
        return params
    }

    fun setUser(user: User?) {
        _currentUser.value = user
    }

    fun getUser(): User? = currentUser

    /**
     * True only when the kiosk's bank card method is spin and the matching channel in
     * payChannelList has debit enabled; selectCardPayment uses the answer to decide whether to
     * show the card page.
     */
    fun isDebitSpinEnabled(): Boolean {
        val paymentSetting =
            KioskSettingState.kioskSetting?.payment_setting ?: return false

        if (paymentSetting.bank_card_method != "spin") {
            return false // 只允许 SPIN 模式
        }

        val matchedChannel = payChannelList.find {
            it.enum == paymentSetting.bank_card_platform &&
                    it.method_enum == paymentSetting.bank_card_method
        }

        return matchedChannel?.isDebitEnabled == true
    }

    fun handlePaySuccess(
        amount: Long?, payChannel: String?,
        paySubChannel: String?, paymentForm: String? = null,
        externalChannel: String? = null, paymentTime: Long? = null,
        transactionNumber: String?, isOrderClosed: Boolean?
    ) {
        // cardHolderName holds the paid amount (0 when null), and rii holds the payment time
        // formatted as yyyy-MM-dd HH:mm, falling back to now. These go positionally into
        // PaymentSuccessDialogTipsModel with an empty fourth field and the closed flag defaulting
        // to false.
        val cardHolderName = amount ?: 0L
        val appName = PayChannelNames.channelDisplayName(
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
        isLoadingVisible.value = true
        payResultState.value = "pay_success"
        val mainOrderId = orderDetail?.id ?: ""
        // The receipt print starts after the state is pay_success, so the locally rendered receipt
        // can list payments.
        printReceipt(mainOrderId)
    }

    fun startAdyPaxSiPay(context: Activity) {
        // 本地Ady机支付
        viewModelScope.launch {
            loadingMessage.value = StringUtils.getString(R.string.ghl_pay_awaiting_payment)
            val shopId = currentUser?.shopId ?: ""
            // Without a terminal config, the toast is shown and no sale starts.
            val paxSiConfig = shopRepository.getPaymentTerminalConfig(shopId)
            if (paxSiConfig == null) {
                ToastUtils.showLong(R.string.payment_terminal_not_config)
                return@launch
            }
            // The terminal is addressed by its configured ip and port and is told this device's
            // unique id before any request.
            paymentState.configure(
                paxSiConfig.ip, paxSiConfig.port, DeviceUtils.getUniqueDeviceId()
            )
            val requestResult = paymentState.getTpeParams()
            if (requestResult.isSuccess) {
                val response = requestResult.getOrThrow()
                loadingMessage.value = ""
                isLoadingFlag.value = true
                val mainOrderId = orderDetail?.id ?: ""
                val rId = preCheckout?.checkoutRecordId ?: ""
                val mPayState = splitPaymentInfos.first().value
                val mAmount = mPayState.amount ?: 0L
                val mToken = PriceFormatter.getCurrency()
                val mOperator = mPayState.enum
                val mPayMethod = mPayState.method_enum
                // The reference number is the order id plus the current millis, so every attempt
                // gets a fresh reference; for example order A1 at millis 123456 gives A1-123456.
                // The amount comes from the split entry and the record id from preCheckout, empty
                // when none is held.
                paxEcrModel =
                    PaxEcrPayingModel(
                        orderId = mainOrderId,
                        checkoutRecordId = rId,
                        requestEcrReferenceNumber = "${mainOrderId}-${System.currentTimeMillis()}",
                        requestTransactionAmount = mAmount,
                        currency = mToken,
                        deviceSn = response.deviceSerialNumber,
                        deviceName = paxSiConfig.name,
                        deviceIp = paxSiConfig.ip,
                        devicePort = paxSiConfig.port,
                        payChannel = mOperator,
                        paySubChannel = mPayMethod
                    )
                // The order is locked on the server before the terminal is asked to charge. If
                // locking fails, the page shows pay_fail with the lock-failure message and no sale
                // is started.
                val isLockSuccess = lockOrderBeforeStartPay(paxEcrPayingModel)
                if (isLockSuccess) {
                    // 上报服务器成功，再进行后面的POS机交易过程
                    checkPaymentStatus(paxEcrPayingModel.checkoutRecordId)
                } else {
                    payMode.value = "pay_fail"
                    val activity = StringUtils.getString(R.string.ecr_failed_lock_order)
                    handlePayError(CommonApiException(activity))
                }
            } else {
                loadingMessage.value = ""
                errorMessage2.value = StringUtils.getString(R.string.pax_device_abnormal_tips)
            }
        }
    }

    /** Ady terminal: a first check starts the payment, a recheck reads the pending result. */
    fun checkPaymentStatus(recordId: String, isRecheck: Boolean = false) {
        // checkPaymentStatus passes firstPay as the opposite of isRecheck, so only the first check
        // counts as a first pay.
        startAdyPaxSiPayForPaxEcrPayingModel(recordId, isRecheck, !isRecheck)
    }

    fun startAdyPaxSiPayForPaxEcrPayingModel(recordId: String, isRecheck: Boolean, firstPay: Boolean) {
        viewModelScope.launch {
            payMode.value = "card"
            // A recheck marks the model as a retry and shows the verifying overlay; a first check
            // clears the retry flag.
            if (isRecheck) {
                paxEcrPayingModel.isRetryPay = true
                isDiscounted.value = true
            } else {
                // 检查成功后首次发起支付
                paxEcrPayingModel.isRetryPay = false

            }
            val requestResult = paymentState.performTransaction(paxEcrPayingModel)
            if (requestResult.isSuccess) {
                val transactionId = requestResult.getOrNull()
                // A null transaction id is queried as an empty string.
                val detailResult = paymentState.getTransDetails(transactionId ?: "")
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
                    // The padded text is parsed as yyyyMMddHHmmss into millis for transactionTime,
                    // while payTime below shows the current time rather than the terminal's.
                    val timeLong = TimezoneDateFormatter.parseMillis(transTime, "yyyyMMddHHmmss")
                    val amountPaid = transactionDetail.amount
                    val orderNumber = PayChannelNames.channelDisplayName(
                        "ady", "ady", "Card"
                    )
                    val rii = TimezoneDateFormatter.formatMillis(
                        System.currentTimeMillis(), "yyyy-MM-dd HH:mm"
                    )
                    val deviceSn = paxEcrPayingModel.deviceSn
                    val deviceName = paxEcrPayingModel.deviceName
                    val currency = PriceFormatter.getCurrency()
                    val payPartCode = transactionDetail.issuerAuthNum
                    val tranSeq = transactionDetail.transPosId
                    // The tips use the terminal's TPE id as both transactionNumber and
                    // externalPaymentId, its rrn as externalPaymentId2, its POS id as terminalID,
                    // and its card number as both cardNo and paymentNo; they also store
                    // paxEcrPayingModel.copy().
                    paymentSuccessDialogTips =
                        PaymentSuccessDialogTipsModel(
                            amount = amountPaid.toLong(),
                            payMethod = orderNumber,
                            payChannel = appName,
                            terminalInvoiceNumber = "",
                            payTime = rii,
                            transactionNumber = tpeId,
                            isClosed = false,
                            cardNo = pan,
                            authCode = payPartCode,
                            checkoutRecordId = recordId,
                            deviceId = deviceSn,
                            deviceName = deviceName,
                            externalPaymentId = tpeId,
                            externalPaymentId2 = merchantId,
                            externalPaymentId3 = null,
                            paymentForm = "Card",
                            isBarTabPreAuthTransaction = false,
                            currency = currency,
                            paymentNo = pan,
                            transactionTime = timeLong,
                            terminalID = tranSeq,
                            tipAmountLong = 0L,
                            childPayChannel = null,
                            externalPayStatus = "sale",
                            paxEcrPayingModel = paxEcrPayingModel.copy()
                        )
                    loadingMessage.value = ""
                    isDiscounted.value = false
                    // The sale is recorded through billCheckout with these tips, which
                    // getCheckoutParams reads back for the payment record.
                    billCheckout(paymentSuccessDialogTips!!)
                }
                // A failed detail query after a successful sale shows the retry dialog on a retry
                // attempt; on a first attempt it waits one second and runs a recheck instead.
                val detailException = detailResult.exceptionOrNull()
                if (detailException != null) {
                    loadingMessage.value = ""
                    isDiscounted.value = false
                    // 如是重试支付，提示重试，否增加一轮检查
                    if (paxEcrPayingModel.isRetryPay) {
                        handlePayError(recordId, detailException, true, false)
                    } else {
                        loadingMessage.value = StringUtils.getString(R.string.ecr_retrying)
                        delay(1000)
                        loadingMessage.value = ""
                        checkPaymentStatus(recordId, true)
                    }
                }
            } else {
                val exception = requestResult.exceptionOrNull()
                if (exception != null) {
                    loadingMessage.value = ""
                    isDiscounted.value = false
                    // 如是重试支付，提示重试，否增加一轮检查
                    if (paxEcrPayingModel.isRetryPay) {
                        // Here withRecord equals !firstPay, since a set retry flag means this is a
                        // recheck. checkPaymentStatus rechecks and retryPayWithIdAlt with
                        // isEcrRecover true both pass firstPay false, giving true.
                        handlePayError(recordId, exception, if (isRecheck && !firstPay) true else false, false)
                    } else {
                        if (exception is AdyPaxException && !isRetryableAdyError(exception)) {
                            // Only an AdyPaxException whose code is not retryable is treated as a
                            // settled terminal result: the order lock is released first, and the
                            // first callback reports a definite failure. The second callback
                            // covers the unlock call itself failing. Any other exception leaves
                            // the outcome unknown, so it goes back to status checking instead.
                            orderCheckoutUnLock({
                                // POS端结果确定，判定为失败
                                handlePayError(paxEcrPayingModel.checkoutRecordId, exception, true, false)
                            }, {
                                payMode.value = "pay_fail"
                                handlePayError(exception)
                            })
                        } else {
                            loadingMessage.value = StringUtils.getString(R.string.ecr_retrying)
                            delay(1000)
                            loadingMessage.value = ""
                            checkPaymentStatus(recordId, true)
                        }
                    }
                }
            }

        }
    }

    suspend fun fetchOrderDetail(orderId: String) {
        getOrderDetail(orderId)
    }

    suspend fun getOrderDetail(orderId: String) {

        val shopId = currentUser?.shopId ?: ""

        // A failed fetch changes nothing, so orderDetail keeps its earlier value, which
        // checkOrderLoaded then judges.
        val result = orderRepository.getParentOrderDetail(orderId, shopId)
        if (result.isSuccess) {
            val model = result.getOrThrow()

            val serverFlag = model.isFeeV2()
            isFeeV2.value = serverFlag

            orderDetail = model

            // The unpaid total becomes the amount to charge, or 0 when the order has no fare.
            refundAmount.value = model.fare?.unpaid_total ?: 0L

            val payment = model.getPayment()
            val taxes = payment?.unpaid_dishes_taxes
            val tax0 = taxes?.firstOrNull()
            val discounted = tax0?.is_discounted
            val isDiscounted = BooleanChecks.isTrue(discounted)
            this.isDishesDiscounted = isDiscounted

            hasPendingPay = BooleanChecks.isTrue(model.fare?.is_sale_price_inclusive_tax)

            // Any status other than UNPAID goes through loadOrder. An unpaid order has its split
            // entries cleared and splitDishes rebuilt before checkPayingOrder looks for a terminal
            // sale already in progress.
            if (orderDetail?.status != "UNPAID") {
                loadOrder()
            }
            else {
                clearSplitPayments2()

                errorText.value = model.table?.table_num ?: ""

                val dishes = SplitDishesMapper.toSplitDishes(model)
                splitDishes.clear()
                splitDishes.addAll(dishes)

                checkPayingOrder()
            }
        }
    }

    fun startGhlEWalletPay(activity: Activity) {
        viewModelScope.launch {
            // A failed pre-checkout was already shown by preCheckoutRequest, so nothing more
            // happens here.
            val result = preCheckoutRequest()
            if (result.isSuccess) {
                val payInfo = result.getOrThrow()

                // The pay mode is set before the pre-checkout is kept and before the camera is
                // opened.
                payMode.value = "scan_code"

                // The activity must be a CheckoutActivity, since the cast below throws otherwise.
                preCheckout = payInfo

                (activity as CheckoutActivity).startCamera()
            }
        }
    }

    fun startOfflineWanPay(platform: String, method: String?, useDeviceList: Boolean = false) {
        viewModelScope.launch {
            val result = preCheckoutRequest()
            if (result.isSuccess) {
                val payInfo = result.getOrThrow()
                preCheckout = payInfo

                // With useDeviceList false, the server is asked for the platform's device list and
                // the payment runs on the first device id. With true, the shop's terminal config
                // is used instead; it must match the platform and, when method is given, the
                // method, and the payment runs on its ip.
                if (!useDeviceList) {
                    val shopId = currentUser?.shopId ?: ""
                    val methodValue = method ?: ""
                    val deviceListResult = checkoutRepository.getPayDeviceList(shopId, platform, methodValue)
                    if (deviceListResult.isSuccess) {
                        val deviceList = deviceListResult.getOrThrow()
                        // An empty device list shows the device tip and starts no payment.
                        val selectedDevice = deviceList.firstOrNull() ?: run {
                            ToastUtils.showLong(R.string.pax_device_abnormal_tips)
                            return@launch
                        }
                        val selectedDeviceId = selectedDevice.device_id

                        ghlWanPayCheckout(selectedDeviceId)
                    }
                }
                else {
                    val shopId = currentUser?.shopId ?: ""
                    val config = shopRepository.getPaymentTerminalConfig(shopId)
                    if (config != null && config.platform == platform &&
                        (method == null || config.method == method)
                    ) {
                        ghlWanPayCheckout(config.ip)
                    } else {
                        ToastUtils.showLong(R.string.pax_device_abnormal_tips)
                    }
                }

            }
            // A failed pre-checkout was already reported by preCheckoutRequest; failures of the
            // device-list call are dropped silently.
        }
    }

    fun findPayChannel(paymentChannel: String?, methodEnum: String?): PhonePayChannelListModel? {
        // The search runs when at least one value is non-blank, and then both must equal the
        // channel's payment channel and method_enum exactly, so a null method_enum matches a
        // channel whose method_enum is also null. When both are blank, it returns null.
        if (!paymentChannel.isNullOrBlank() || !methodEnum.isNullOrBlank()) {
            for (item in payChannelList) {
                val channelValue = item.getPaymentChannel()
                if (channelValue == paymentChannel &&
                    item.method_enum == methodEnum
                ) {
                    return item
                }
            }
        }
        return null
    }

    fun startOfflineWanPayV2(platform: String, method: String?) {
        viewModelScope.launch {
            val shopId = currentUser?.shopId ?: ""
            val config = shopRepository.getPaymentTerminalConfig(shopId)
            if (config != null && config.platform == platform &&
                (method == null || config.method == method)
            ) {
                val ip = config.ip
                // Unlike startOfflineWanPay, this path skips pre-checkout and pays straight on
                // the terminal from the config.
                ghlWanPayCheckoutV2(ip)
            }
            else {
                ToastUtils.showLong(R.string.pax_device_abnormal_tips)
            }
        }
    }

    fun getPayChannels(): SnapshotStateList<PhonePayChannelListModel> {
        return payChannelList
    }

    fun startPaxStorePay(activity: Activity) {
        viewModelScope.launch {
            //界面更改
            loadingMessage.value = StringUtils.getString(R.string.ghl_pay_awaiting_payment)
            //获取在线配置的pax刷卡机信息
            val res = shopRepository.getPaymentTerminalConfig(currentUser?.shopId ?: "")
            if (res == null) {
                ToastUtils.showLong(R.string.payment_terminal_not_config)
                return@launch
            }
            // The terminal connection is set from the configured ip and port before the init
            // request.
            printerState.initTerminalConnection(res.ip, res.port)
            val response = printerState.initRequest(activity)
            response.onSuccess { paxInitResponse ->
                loadingMessage.value = ""
                isLoadingFlag.value = true
                // The amount and channel come from the last split entry and the record id from
                // preCheckout as it stands; the reference number is the order id plus the current
                // millis.
                paxEcrModel = PaxEcrPayingModel(
                    orderId = orderDetail?.id ?: "",
                    checkoutRecordId = preCheckout?.checkoutRecordId ?: "",
                    requestEcrReferenceNumber = "${orderDetail?.id ?: ""}-${System.currentTimeMillis()}",
                    requestTransactionAmount = splitPaymentInfos.last().value.amount ?: 0L,
                    currency = PriceFormatter.getCurrency(),
                    deviceSn = paxInitResponse.sn,
                    deviceName = res.name,
                    deviceIp = res.ip,
                    devicePort = res.port,
                    payChannel = splitPaymentInfos.last().value.enum,
                    paySubChannel = splitPaymentInfos.last().value.method_enum
                )

                // The order is locked on the server before the sale. The locked record id is then
                // passed on and arrives as the sale's deviceId argument.
                val isLocked = lockOrderBeforeStartPay(paxEcrModel)
                if (isLocked) {
                    startPaxEcrPay(paxEcrModel.checkoutRecordId)
                } else {
                    payMode.value = "pay_fail"
                    // 锁单失败，弹出错误提示
                    handlePayError(
                        CommonApiException(StringUtils.getString(R.string.ecr_failed_lock_order))
                    )
                }
            }
            response.onFailure { e ->
                loadingMessage.value = ""
                // Only a PaxException whose message contains CONNECT ERROR triggers a reconnect;
                // the device-abnormal tip is shown for every init failure.
                val msg = (e as? PaxException)?.msg
                // 设备连接异常时重新连接
                if (msg != null && msg.contains("CONNECT ERROR")) {
                    printerState.reconnect(activity)
                }
                errorMessage2.value = StringUtils.getString(R.string.pax_device_abnormal_tips)
            }
        }
    }

    /** Starts the PAX ECR sale for the record; a retry after a timeout passes isRetry. */
    fun startPaxEcrPay(recordId: String, isRetry: Boolean = false) {
        // isRetry becomes the isFirst argument, and reply is always false from here.
        startPaxStorePayForPaxEcrPayingModel(recordId, isRetry, false)
    }

    /**
     * 开始pax pos 支付
     */
    fun startPaxStorePayForPaxEcrPayingModel(deviceId: String, isFirst: Boolean, reply: Boolean) {
        viewModelScope.launch {
            payMode.value = "card"
            // isFirst true marks the sale as a retry and raises isPaying; false starts a fresh
            // attempt.
            if (isFirst) {
                paxEcrModel.isRetryPay = true
                isPaying.value = true
            } else {
                paxEcrModel.isRetryPay = false
            }
            // The credit sale uses the fixed code "01" and reads paxEcrModel as set by
            // startPaxStorePay or restored by checkPayingOrder.
            val response = printerState.startCreditPayment("01", paxEcrModel)

            response.onSuccess {
                // 部分批准
                if (it.responseCode == "000002") {
                    // A partial approval is reported as pay_fail, with the requested amount in the
                    // message and a dialog whose two buttons hand off to the confirm and cancel
                    // logger classes.
                    payMode.value = "pay_fail"
                    errorMessage.value = StringUtils.getString(
                        R.string.ecr_partially_approved2,
                        PriceFormatter.formatWithSymbol(it.requestTransactionAmount)
                    )
                    // Dual price state stays on while the dialog is open; both buttons restore
                    // the earlier state, and back press and outside taps cannot dismiss it, so one
                    // button must be chosen.
                    val previousDualPriceState = isDualPriceEnabledState()
                    setDualPriceState(true)
                    CommonConfirmController.showDialog(
                        CommonConfirmParams(
                            StringUtils.getString(R.string.common_notice),
                            "Payment abnormal",
                            errorMessage.value,
                            StringUtils.getString(R.string.common_yes),
                            StringUtils.getString(R.string.common_no),
                            DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                            { setDualPriceState(previousDualPriceState); PartialApprovedConfirmLogger(it, this@CheckoutViewModel).invoke() },
                            { setDualPriceState(previousDualPriceState); PartialApprovedCancelLogger(it, this@CheckoutViewModel).invoke() }
                        )
                    )
                } else {
                    // On approval the tips use globalUid as both transactionNumber and
                    // externalPaymentId and hostReferenceNumber as externalPaymentId2, hold the
                    // tip amount both as text and as a number, and take the deviceId argument,
                    // which holds the record id, as the tenth positional value.
                    val globalUid = it.globalUid
                    val hostReferenceNumber = it.hostReferenceNumber
                    val cardType = it.cardType
                    val cardNo = it.cardNo
                    val transactionTime = TimezoneDateFormatter.parseMillis(it.transactionTime, "yyyyMMddHHmmss")
                    val requestTransactionAmount = it.requestTransactionAmount
                    val tipAmountText = it.requestTipAmount.toString()
                    val requestTipAmount = it.requestTipAmount
                    val payChannelName = PayChannelNames.channelDisplayName("pax_store", "pax_store", "Card")
                    val payTime = TimezoneDateFormatter.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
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
                        paymentForm = "Card",
                        currency = currency,
                        paymentNo = cardNo,
                        edcType = it.edcType,
                        entryMethod = it.entryMethod,
                        transactionTime = transactionTime,
                        terminalID = it.terminalID,
                        tipAmount = tipAmountText,
                        tipAmountLong = requestTipAmount,
                        externalPayStatus = "sale",
                        paxEcrPayingModel = paxEcrModel.copy()
                    )
                    loadingMessage.value = ""
                    isPaying.value = false
                    // isPaying is cleared first, then billCheckout completes the order with these
                    // tips.
                    billCheckout(paymentSuccessDialogTips!!)
                }
            }
            response.onFailure { e ->
                loadingMessage.value = ""
                isPaying.value = false
                // A retry attempt goes to the retry dialog. A first attempt that failed for any
                // reason other than a timeout releases the lock and ends at pay_fail, whatever the
                // unlock result. A timeout waits one second and retries once as a retry attempt.
                if (paxEcrModel.isRetryPay) {
                    handlePayError(deviceId, e, isFirst && !reply, true)
                } else if (e !is PaxTimeOutException) {
                    orderCheckoutUnLock(
                        { payMode.value = "pay_fail"; handlePayError(e) },
                        { payMode.value = "pay_fail"; handlePayError(e) }
                    )
                } else {
                    loadingMessage.value = StringUtils.getString(R.string.ecr_retrying)
                    delay(1000L)
                    loadingMessage.value = ""
                    // For example, a first sale times out, so this runs it with isFirst true. If
                    // that fails too, handlePayError gets withRecord true (isFirst and not reply),
                    // and choosing Yes there calls retryPayWithId, whose next failure gets
                    // withRecord false.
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
        // Bluetooth must be on with its permission granted, location permission must be granted
        // with location services on, and BraneToManager must report a connection; otherwise only
        // the terminal error tip is shown.
        if (bluetoothPermissionHelper.isBluetoothEnabled() &&
            bluetoothPermissionHelper.isLocationPermissionGranted() &&
            bluetoothPermissionHelper.isBluetoothPermissionGranted() &&
            BraneToManager.isLocationEnabled(activity) &&
            BraneToManager.isConnected()
        ) {
            viewModelScope.launch {
                val response = preCheckoutRequest()
                response.onSuccess {
                    preCheckout = it
                    // Pays the amount returned by the pre-checkout with the connection token
                    // StripeManager has cached; a failed pre-checkout was already shown by
                    // preCheckoutRequest.
                    createStripePayment(StripeManager.cachedToken, preCheckout?.amount ?: 0L)
                }
            }
        } else {
            errorMessage2.value = StringUtils.getString(R.string.kiosk_payment_terminal_error_tips)
        }
    }

    // Stripe Connect Payment
    fun createStripePayment(
        stripeConnectionTokenModel: StripeConnectionTokenModel?,
        amount: Long,
    ) {
        payMode.value = "card"
        val shopId = getUser()?.shopId.orEmpty()
        val paymentId = preCheckout?.preCheckoutRecordId.orEmpty()
        val userId = getUser()?.userId.orEmpty()
        val nickname = getUser()?.nickname.orEmpty()
        // Only a destination payment_type sends the account id as both the connect id and the
        // destination id, plus an application fee from StripeConnectHelper; any other type, or a
        // null token, sends all three as null.
        val isDestination = stripeConnectionTokenModel?.payment_type == "destination"
        val stripeConnectId = if (isDestination) {
            stripeConnectionTokenModel?.account_id.orEmpty()
        } else null
        val destinationId = if (isDestination) {
            stripeConnectionTokenModel?.account_id.orEmpty()
        } else null
        val applicationFeeAmount = if (isDestination) {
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
            createPaymentIntentCallback = CreatePaymentIntentCallback(CardReaderManager, this),
        ) { e ->
            if (e is TerminalException
                && e.errorCode == TerminalException.TerminalErrorCode.DECLINED_BY_STRIPE_API
                && e.errorMessage.contains("Amount must be at least")
            ) {
                payMode.value = "select_pay_type"
                try {
                    // The text after the first "least " is shown as the minimum. If nothing
                    // follows that word and a space, index 1 is out of range and the raw message
                    // is shown instead.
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
                // Every other error returns to channel selection without setting a message.
                payMode.value = "select_pay_type"
            }
        }
    }

    // last 8 characters of the bill id, zero-padded, followed by a random 8-digit number
    fun createTransactionId() =
        currentBillId.takeLast(8).padStart(8, '0') + Random.nextInt(10000000, 100000000)

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Returning to the page clears isLoadingFlag, so selectPayMethod stops showing the
        // awaiting message until a payment path raises it again.
        isLoadingFlag.value = false
    }

    fun ghlWanPayCheckout(deviceId: String) {
        viewModelScope.launch {
            payMode.value = "card"
            isLoadingFlag.value = true
            // Uses the last split entry for the channel and the commission fee, but charges the
            // pre-checkout's amount and record id.
            val currentSplit = splitPaymentInfos.last()

            val payChannel = findPayChannel(
                currentSplit.value.enum, currentSplit.value.method_enum
            )

            val result = checkoutRepository.offlinePayCheckout(
                deviceId = deviceId,
                currency = PriceFormatter.getCurrency(),
                amount = preCheckout?.amount ?: 0,
                paymentId = preCheckout?.preCheckoutRecordId ?: "",
                commissionFeeAmount = currentSplit.value.commission_fee_model?.amount,
                commissionFeeName = currentSplit.value.commission_fee_model?.name,
                paymentChannel = payChannel?.enum ?: "",
                paymentMethod = payChannel?.method_enum ?: "",
                shopId = getUser()?.shopId ?: ""
            )
            // A successful request shows the checking state for one second before pay_success and
            // the receipt print; a failure shows pay_fail with the mapped error.
            if (result.isSuccess) {
                payMode.value = "check_pay_result_loading"
                delay(1000)
                payMode.value = "pay_success"
                printReceipt(orderDetail?.id.orEmpty())
            }
            result.exceptionOrNull()?.let {
                payMode.value = "pay_fail"
                handlePayError(it)
            }
        }
    }

    /** The card type (credit/debit) chosen on the pay type page. */
    fun getPayTag(): String? = billId

    fun ghlWanPayCheckoutV2(deviceId: String) {
        viewModelScope.launch {
            payMode.value = "card"
            isLoadingFlag.value = true
            val currentSplit = splitPaymentInfos.last()

            val payChannel = findPayChannel(
                currentSplit.value.enum, currentSplit.value.method_enum
            )

            // Unlike ghlWanPayCheckout, this charges the split entry's amount and uses the bill id
            // from initData as the payment id. It also sends the inner checkout params with the
            // payment record, and getPayTag's billId as edcType.
            val splitAmount = currentSplit.value.amount
            @Suppress("UNCHECKED_CAST")
            val result = checkoutRepository.offlinePayCheckout(
                paymentId = selectedPayEnum,
                deviceId = deviceId,
                currency = PriceFormatter.getCurrency(),
                amount = splitAmount ?: 0,
                commissionFeeAmount = currentSplit.value.commission_fee_model?.amount,
                commissionFeeName = currentSplit.value.commission_fee_model?.name,
                paymentChannel = payChannel?.enum ?: "",
                paymentMethod = payChannel?.method_enum ?: "",
                innerCheckoutData = getCheckoutData(true) as Map<String, Any>,
                edcType = getPayTag(),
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
                // The failure log records the order, bill, amount and channel, plus the request
                // tid from TidInterceptor.
                MBLogUtils.log(
                    "Exception", data = mapOf(
                        "msg" to "ghlWanPayCheckoutV2",
                        "phase" to "false",
                        "orderId" to orderDetail?.id.orEmpty(),
                        "billId" to selectedPayEnum,
                        "amount" to splitAmount,
                        "paymentChannel" to (payChannel?.enum ?: ""),
                        "paymentMethod" to (payChannel?.method_enum ?: ""),
                        "xid" to TidInterceptor.getTid()
                    ),
                    force = true
                )
            }
        }
    }

    private suspend fun handleCheckoutFail() {
        // Suspends until the first event arrives on OrderEventState.eventChannelFlow, and only
        // then marks loadState2 as Error.
        OrderEventState.eventChannelFlow.first()
        loadState2.value = LoadState.Error
    }

    fun checkOrderLoaded(activity: Activity) {
        // Completed means only that an order object is held; without one, the toast shows and the
        // activity finishes.
        if (orderDetail != null) {
            loadState.value = LoadState.Completed
        } else {
            loadState.value = LoadState.Error
            ToastUtils.showShort(R.string.common_fail)
            activity.finish()
        }
    }

    fun CheckoutViewModel.checkPayingOrder() {
        // A partial approval, or three or more attempts, stops the resume, matching
        // selectPayMethod's guards.
        if (isPartiallyApproved || this.lastPayTime >= 3L) {
            return
        }
        if (orderDetail.isPayingOrder()) {
            var rawInfo:PaxEcrPayingModel?=null
            orderDetail?.let {
                rawInfo = it.getPayingInfoModel()
            }
            // An order reported as paying restores paxEcrModel from its paying info; if that info
            // is missing, the method returns.
            this.paxEcrModel = rawInfo?:return
            // 查询 terminal config
            viewModelScope.launch {
                val terminalConfig = TerminalConfigFetchCoroutine(this@CheckoutViewModel)
                // A null terminal config ends the resume without any message.
                terminalConfig ?: return@launch
                loadingMessage.value = StringUtils.getString(R.string.common_loading)
                viewModelScope.launch {
                    HandlePayingOrderCoroutine(this@CheckoutViewModel, terminalConfig)
                }
            }
        } else if (orderDetail?.payingInfo?.isNotEmpty() == true) {
            // An order that is not a paying order but still has payingInfo goes to orderWelmeTor
            // instead.
            orderWelmeTor()
        }
    }

    fun showPayError(throwable: Throwable, errorResult:String? = null) {
        // Every error clears the error dishes, the split entries and the loading message, so the
        // next payment needs a fresh entry from selectPayMethod.
        errorDishes.clear()
        clearSplitPayments()
        loadingMessage.value = ""
        errorMessage.value = when (throwable) {
            is CheckoutSplitResponseDishesErrorException -> {
                // For a dish error, each spu name is listed in errorDishes and the message says
                // the dishes are already paid.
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
                // Terminal exceptions show their own msg, then their message, then Unknown error.
                when(throwable) {
                    is PaxException -> throwable.msg ?: throwable.message ?: "Unknown error"
                    is AdyPaxException -> throwable.msg ?: throwable.message ?: "Unknown error"
                    else -> {
                        val msg = (throwable as? CommonApiException)?.msg
                        // For other errors, a supplied errorResult wins, then a non-blank
                        // CommonApiException msg, then the generic payment-failed text; for
                        // example a CommonApiException with msg Timeout and no errorResult shows
                        // Timeout.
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

    /** A failed payment step: the reason goes to errorMessage (the fail page does not show it). */
    fun handlePayError(throwable: Throwable) {
        showPayError(throwable)
    }

    /**
     * A failed terminal (ECR) payment: retry or reload through the retry dialog. isPaxStorePay
     * chooses the PAX store retry over the Ady one.
     */
    fun handlePayError(checkoutRecordId: String, e: Throwable, isPaxStorePay: Boolean, isHub: Boolean) {
        // The third argument becomes withRecord and the fourth becomes isConfirmFlow in
        // handleRetryPayError. The Ady path passes true and false, and
        // startPaxStorePayForPaxEcrPayingModel passes isFirst && !reply and true.
        handleError(checkoutRecordId, e, isPaxStorePay, isHub)
    }

    fun handleError(errorFrom: String?, throwable: Throwable?, onlyLogReport: Boolean, abyRelated: Boolean) {
        viewModelScope.launch {
            // A null throwable is handled as a bare RuntimeException, and a null id as an empty
            // string.
            handleRetryPayError(throwable ?: RuntimeException(), onlyLogReport, abyRelated, errorFrom ?: "")
        }
    }

    /** Retries the PAX store sale for the record. */
    fun retryPayWithId(recordId: String, isEcrRecover: Boolean) {
        // isEcrRecover becomes reply, which sets the withRecord value of the next failure.
        startPaxStorePayForPaxEcrPayingModel(recordId, true, isEcrRecover)
    }

    /** Rechecks the Ady sale for the record. */
    fun retryPayWithIdAlt(recordId: String, isEcrRecover: Boolean) {
        // isEcrRecover true passes firstPay false, which makes the next transaction failure report
        // withRecord true.
        startAdyPaxSiPayForPaxEcrPayingModel(recordId, true, !isEcrRecover)
    }

    fun initData(
        activity: Activity,
        orderId: String,
        billId: String,
    ) {
        viewModelScope.launch {
            // The bill id is kept as selectedPayEnum for ghlWanPayCheckoutV2 and the error logs.
            selectedPayEnum = billId

            loadState.value = LoadState.Loading

            val userInfo = userRepository.getUserInfoFromLocal()
            setUser(userInfo?.user)

            // Printers are auto-connected from the printer list with an empty callback before any
            // order data loads.
            PrinterHelper.autoConnectPrinter(
                printerRepository.getPrinterList("")
            ) {}

            // A missing module setting cache leaves checkoutReady and submitting unchanged.
            shopRepository.getShopModuleSettingCache()?.let { shopModuleSettingModel ->
                checkoutReady = shopModuleSettingModel.shift_feature_status == "activated"
                submitting = shopModuleSettingModel.feature_setting?.printer == true
            }

            // Without a logged-in user, payment settings and the order are not loaded before
            // checkOrderLoaded.
            val user = currentUser ?: run {
                checkOrderLoaded(activity)
                return@launch
            }

            // Payment settings and the order load in parallel; checkOrderLoaded waits for both, so
            // a failure in either is rethrown here before payment starts.
            val paymentSettingDef = async {
                paymentSettingAsync(user = user)
            }
            val orderDef = async {
                orderAsync(orderId = orderId)
            }

            paymentSettingDef.await()
            orderDef.await()

            // Runs only after both loads have finished.
            checkOrderLoaded(activity)
        }
    }

    fun loadOrder() {
        viewModelScope.launch {
            // Called when a fetched order is no longer UNPAID and when the retry dialog is
            // cancelled.
            CheckoutViewModelBackToHome()
        }
    }

    fun isRetryableAdyError(exception:AdyPaxException?):Boolean{
        // Only an AdyPaxResponseException with a non-empty code listed in retryableCodes counts as
        // retryable; other exceptions, null, and a null or empty code all return false.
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
