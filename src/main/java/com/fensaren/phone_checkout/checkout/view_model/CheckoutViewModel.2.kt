package com.fensaren.phone_checkout.checkout.view_model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.fensaren.data.checkout.fee.model.CurrencySetting
import com.fensaren.data.checkout.model.AdditionalCharge
import com.fensaren.data.checkout.model.CheckoutSplitDishesModel
import com.fensaren.data.checkout.model.CheckoutSplitPaymentInfoModel
import com.fensaren.data.checkout.repository.CheckoutRepository
import com.fensaren.data.online_pay.model.PreCheckoutModel
import com.fensaren.data.online_pay.repository.OnlinePayRepository
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.pay.pax_si.model.PaxEcrPayingModel
import com.fensaren.data.printer.repository.PrinterRepository
import com.fensaren.data.shop.model.PhonePayChannelListModel
import com.fensaren.data.shop.model.ShopPaymentSettingModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_checkout.checkout.model.PaymentSuccessDialogTipsModel
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_common.printer.view_model.PrinterBaseViewModel
import com.fensaren.project_common.net.CommonServerException
import fee.FeeCalculator
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import logutil.MBLogUtils
import payment.PaymentHandler
import app.pricing.PriceFormatter
import printer.CloudPrinterRepository
import app.schedule.ChangeScheduleApiHolder

class CheckoutViewModel(
    private val printerRepository: PrinterRepository,
    bririNexRepository: CloudPrinterRepository,
    private val userRepository: UserRepository,
    private val shopRepository: ShopRepository,
    private val orderRepository: OrderRepository,
    private val checkoutRepository: CheckoutRepository,
    private val changeScheduleRepository: ChangeScheduleApiHolder,
    private val onlinePayRepository: OnlinePayRepository
) : PrinterBaseViewModel(printerRepository, bririNexRepository, userRepository, shopRepository, orderRepository, null, onlinePayRepository), DefaultLifecycleObserver {
    var successTipsModel: PaymentSuccessDialogTipsModel? = null

    var orderDetail: PhoneParentOrderDetailModel? = null

    private var isPaymentSettingLoaded: Boolean = false

    var isCheckoutRunning: Boolean = false

    var preCheckoutModel: PreCheckoutModel? = null

    private var shopPaymentSetting: ShopPaymentSettingModel? = null

    var isPayFinished: Boolean = false

    var isPayStarted: Boolean = false

    var payChannelName: String? = null

    var paySubChannelName: String? = null

    var lastRequestTime: Long = 0L

    var isEcrPaying: Boolean = false

    var isStripeConnected: Boolean = false

    var paymentHandler: PaymentHandler? = null

    private val loadState: MutableState<LoadState> = mutableStateOf(LoadState.NoLoading)

    private val checkoutLoadState: MutableState<LoadState> = mutableStateOf(LoadState.NoLoading)

    val loadingMessage: MutableState<String> = mutableStateOf("")

    @JvmField
    val isLoadingVisible: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    var currentBillId: String = ""

    private val errorText: MutableState<String> = mutableStateOf("")

    val payChannelList: SnapshotStateList<PhonePayChannelListModel> = mutableStateListOf()

    private val splitPaymentInfos = mutableStateListOf<MutableState<CheckoutSplitPaymentInfoModel>>()
    private val isChannelSelecting: MutableState<Boolean> = mutableStateOf(false)

    private val errorMessage: MutableState<String> = mutableStateOf("")

    private val errorDishes: SnapshotStateList<String> = mutableStateListOf()
    private var splitDishes = mutableListOf<CheckoutSplitDishesModel>()
    val dishesState: MutableState<Any?> = mutableStateOf(null)

    private val additionalCharges = mutableListOf<AdditionalCharge>()

    private var checkoutStatus: MutableState<String> = mutableStateOf("")

    @JvmField
    val payResultState: MutableState<String> = mutableStateOf("select_pay_type")

    private val isPaying: MutableState<Boolean> = mutableStateOf(false)
    private val cardPaymentState: MutableState<Boolean> = mutableStateOf(false)

    private val errorMessage2: MutableState<String> = mutableStateOf("")

    private val refundAmount = mutableStateOf(0L)

    val worldLineECRPayment by lazy { PaxECRPayment() }

    private var paxEcrModel: PaxEcrPayingModel = PaxEcrPayingModel()

    private val isLoadingFlag: MutableState<Boolean> = mutableStateOf(false)

    private val gson by lazy { Gson() }

    private val busyFlag: MutableState<Boolean> = mutableStateOf(false)
    private val isDualPriceEnabled: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Decimal places and separator are read once, when the view model is built; later changes to
     * the formatter are not picked up here.
     */
    private val currencySetting = CurrencySetting(PriceFormatter.getDecimalPlaces(), PriceFormatter.getDecimalSeparator())

    /**
     * 账单收款
     */
    fun billCheckout(paymentSuccessDialogTipsModel: PaymentSuccessDialogTipsModel? = null, unexpectedDialogAction: (() -> Unit)? = null) {
        viewModelScope.launch {
            // Shows the result-loading state before the request starts, so the screen is busy for
            // the whole call including the timeout wait.
            payMode.value = "check_pay_result_loading"
            val checkoutParams = getCheckoutData(true)
            // The checkout request is sent with calculated differences not ignored.
            checkoutParams["ignore_calculate_difference"] = false
            // The ECR reference is attached only when the tips model carries one; otherwise the
            // key is left out of the request.
            paymentSuccessDialogTipsModel?.paxEcrPayingModel?.requestEcrReferenceNumber?.let { ecrId ->
                checkoutParams["ecr_id"] = ecrId
            }
            // Gives up after 100 seconds and treats the result as unknown
            val timeoutResult = withTimeoutOrNull(100000L) {
                orderRepository.billCheckout(checkoutParams)
            }
            if (timeoutResult != null) {
                timeoutResult.onSuccess {
                    // An order without an id still prints, using an empty id.
                    val orderId = orderDetail?.id ?: ""
                    printReceipt(orderId)
                    loadingMessage.value = ""
                    // The discounted flag is cleared only on success, so a failed or unknown
                    // payment keeps the discount state for a retry.
                    isDiscountedState.value = false
                    payMode.value = "pay_success"
                }

                timeoutResult.onFailure { throwable ->
                    MBLogUtils.log(
                        type = "CheckoutError",
                        extras = mapOf(
                            "func" to "billCheckout",
                            "exception" to throwable.javaClass.simpleName,
                            "shop_name" to currentUser()?.shopName,
                            "shop_id" to currentUser()?.shopId,
                            "order_id" to (orderDetail?.id ?: ""),
                            "bill_id" to selectedPayEnum,
                            "payment_method" to (paymentSuccessDialogTipsModel?.payMethod ?: ""),
                            "amount" to (paymentSuccessDialogTipsModel?.amount ?: 0L)
                        ),
                        forceUpload = true
                    )
                    // A server-side exception with a dialog action available is treated as an
                    // uncertain outcome and handed to the dialog after one second; any other
                    // failure, or no dialog action, marks the payment failed and shows the error.
                    if (throwable is CommonServerException && unexpectedDialogAction != null) {
                        delay(1000)
                        unexpectedDialogAction.invoke()
                    } else {
                        payMode.value = "pay_fail"
                        showPayError(throwable)
                        loadingMessage.value = ""
                    }
                }
                // Stops here so the timeout handling below runs only when the call returned
                // nothing.
                return@launch
            }
            // Reached only on timeout. With a dialog action the user is asked to confirm the real
            // result after a one second pause and a forced log records the retry; without one the
            // payment is shown as failed.
            if (unexpectedDialogAction != null) {
                delay(1000)
                unexpectedDialogAction.invoke()
                MBLogUtils.log(
                    type = "CheckoutError",
                    extras = mapOf(
                        "retry" to true,
                        "shop_name" to currentUser()?.shopName,
                        "shop_id" to currentUser()?.shopId,
                        "order_id" to (orderDetail?.id ?: ""),
                        "bill_id" to selectedPayEnum
                    ),
                    forceUpload = true
                )
            } else {
                payMode.value = "pay_fail"
                loadingMessage.value = ""
            }
        }
    }

    fun isDualPriceEnabledState(): Boolean = isDualPriceEnabled.value

    fun isCardPriceChannel(channel: PhonePayChannelListModel): Boolean {
        // Card pricing applies only when dual pricing is enabled and the channel is marked
        // "card_price".
        return isDualPriceEnabledState() && channel.dual_price_type == "card_price"
    }

    /**
     * Returns the surcharge in minor units for a decimal rate string; an empty rate gives 0.
     */
    fun calculateSurcharge(surchargeRate: String, expectedFee: Long): Long {
        return if (surchargeRate.isNotEmpty()) {
            val rate = surchargeRate.toBigDecimal()
            // The rate is scaled to basis points, e.g. "0.035" becomes 350, and passed as a
            // percent tip value.
            val rateBasisPoints = FeeCalculator.multiply(rate, BigDecimal.valueOf(10_000)).toLong()
            val surchargeMinor = FeeCalculator.calculateTipsAmount(
                tipType = "percent",
                tipValue = rateBasisPoints.toString(),
                baseMinor = expectedFee,
                currency = currencySetting
            )
            // The calculator result is divided by 100 and rounded half-up to a whole number, e.g.
            // 123.5 becomes 124, before being rounded again to the currency's minor units. Passing
            // a Double into BigDecimal keeps its binary value, so halves that are not exact in
            // binary may round differently.
            val surchargeMinorDecimal = surchargeMinor.toDouble().div(100)
            FeeCalculator.roundToMinorUnits(BigDecimal(surchargeMinorDecimal).setScale(0, RoundingMode.HALF_UP), currencySetting)
        } else {
            0L
        }
    }
}
