package com.fensaren.phone_checkout.checkout.view_model

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.fensaren.data.checkout.fee.model.CurrencySetting
import com.fensaren.data.checkout.model.CheckoutSplitDishesModel
import com.fensaren.data.checkout.model.CheckoutSplitPaymentInfoModel
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel
import com.fensaren.data.order.model.ext.getPayment
import com.fensaren.data.order.model.ext.isFeeV2
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.shop.model.PhonePayChannelListModel
import com.fensaren.phone_checkout.R
import com.fensaren.phone_checkout.checkout.activity.CheckoutActivity
import com.fensaren.phone_common.checkout.model.getPaymentChannel
import com.fensaren.phone_common.printer.view_model.PrinterBaseViewModel
import mapper.SplitDishesMapper
import app.pay.PaxSiPayManager2
import app.printer2.ReceiptPrinter
import app.schedule.ChangeScheduleApiHolder
import util.BooleanChecks
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class CheckoutViewModel : PrinterBaseViewModel(), DefaultLifecycleObserver {
    var orderDetail: PhoneParentOrderDetailModel? = null

    var isLoading = false

    var isDiscounted = false

    var hasPendingPay = false

    var lastPayMode: String? = null

    var billId: String? = null

    var isFeeV2 = false

    lateinit var job: ReceiptPrinter

    lateinit var orderRepository2: OrderRepository

    lateinit var changeScheduleRepository: ChangeScheduleApiHolder

    lateinit var errorText: MutableState<String>

    lateinit var payChannelList: SnapshotStateList<PhonePayChannelListModel>

    lateinit var splitPaymentInfos: SnapshotStateList<MutableState<CheckoutSplitPaymentInfoModel>>

    lateinit var splitDishes: MutableList<CheckoutSplitDishesModel>

    lateinit var payResultState: MutableState<String>

    lateinit var isPaying: MutableState<Boolean>

    lateinit var cardPaymentState: MutableState<Boolean>

    lateinit var errorMessage2: MutableState<String>

    lateinit var refundAmount: MutableState<Long>

    lateinit var dispatcher: Lazy<PaxSiPayManager2>

    lateinit var currencySetting: CurrencySetting

    val payMode: MutableState<String>
        get() = payResultState

    /**
     * Reading this forces the lazy dispatcher, which must be assigned first or lateinit access
     * throws.
     */
    val payDeviceManager: PaxSiPayManager2
        get() = dispatcher.value

    suspend fun getOrderDetail(orderId: String) {

        // With no user or shop id, the request is still sent with an empty shop id.
        val shopId = user?.shopId ?: ""

        val repository2 = orderRepository2
        val result = repository2.getParentOrderDetail(orderId, shopId)
        if (result.isSuccess) {
            val model = result.getOrThrow()

            val serverFlag = model.isFeeV2()
            isFeeV2 = serverFlag

            orderDetail = model

            // Treated as 0 when fare or unpaid_total is null, so the refund amount is never left
            // unset after a successful load.
            refundAmount.value = model.fare?.unpaid_total ?: 0L

            val payment = model.getPayment()
            val taxes = payment?.unpaid_dishes_taxes
            val tax0 = taxes?.firstOrNull()
            val discounted = tax0?.is_discounted
            // Only the first entry of unpaid_dishes_taxes is read; an empty or null list counts as
            // not discounted.
            val isDiscounted = BooleanChecks.isTrue(discounted)
            this.isDiscounted = isDiscounted

            hasPendingPay = BooleanChecks.isTrue(model.fare?.is_sale_price_inclusive_tax)

            // Any status other than "UNPAID" goes to loadOrder(); only an unpaid order rebuilds
            // the split-payment and split-dish state below.
            if (orderDetail?.status != "UNPAID") {
                loadOrder()
            }
            else {
                // Split payments are cleared before the dishes are reloaded, so entries from an
                // earlier load of the order are not left behind.
                clearSplitPayments2()

                errorText.value = model.table?.table_num ?: ""

                val dishes = SplitDishesMapper.toSplitDishes(model)
                // The list is cleared and refilled in place rather than replaced, so holders of
                // the same list instance see the new dishes.
                splitDishes.clear()
                splitDishes.addAll(dishes)

                checkPayingOrder()
            }
        }
    }

    fun startGhlEWalletPay(activity: Activity) {
        viewModelScope.launch {
            val result = fetchPreCheckout()
            if (result.isSuccess) {
                val payInfo = result.getOrThrow()

                // The pay mode is set before applyPreCheckout and before the camera is opened.
                payMode.value = "scan_code"

                applyPreCheckout(payInfo)

                (activity as CheckoutActivity).startCamera()
            }
        }
    }

    fun startOfflineWanPay(platform: String, method: String?, useDeviceList: Boolean) {
        viewModelScope.launch {
            val result = fetchPreCheckout()
            if (result.isSuccess) {
                val payInfo = result.getOrThrow()
                applyPreCheckout(payInfo)

                if (!useDeviceList) {
                    val shopId = user?.shopId ?: ""
                    val methodValue = method ?: ""
                    val deviceListResult = checkoutRepository.getPayDeviceList(shopId, platform, methodValue)
                    if (deviceListResult.isSuccess) {
                        val deviceList = deviceListResult.getOrThrow()
                        // first() throws NoSuchElementException when the device list comes back
                        // empty, which ends this coroutine.
                        val selectedDevice = deviceList.first()
                        val selectedDeviceId = selectedDevice.device_id

                        setPayMethod(selectedDeviceId)
                    }
                }
                else {
                    val shopId = user?.shopId ?: ""
                    val config = shopRepository.getPaymentTerminalConfig(shopId)
                    // A null method accepts any configured method; the platform must always match.
                    if (config != null && config.platform == platform &&
                        (method == null || config.method == method)
                    ) {
                        setPayMethod(config.ip)
                    } else {
                        ToastUtils.t(R.string.pax_device_abnormal_tips)
                    }
                }

            }

            // Only a failed pre-checkout is handed to w0; failures of the device-list call are
            // dropped silently.
            result.exceptionOrNull()?.let { ex -> w0(ex) }
        }
    }

    fun findPayChannel(paymentChannel: String?, methodEnum: String?): PhonePayChannelListModel? {
        // The search runs when at least one argument is non-blank, but both must equal the item's
        // values exactly, so a null argument only matches items whose value is also null.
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
            val shopId = user?.shopId ?: ""
            val config = shopRepository.getPaymentTerminalConfig(shopId)
            if (config != null && config.platform == platform &&
                (method == null || config.method == method)
            ) {
                val ip = config.ip
                // Unlike startOfflineWanPay, this path skips pre-checkout and sets the pay channel
                // straight from the terminal config.
                setPayChannel(ip)
            }
            else {
                ToastUtils.t(R.string.pax_device_abnormal_tips)
            }
        }
    }

    fun getPayChannels(): SnapshotStateList<PhonePayChannelListModel> {
        return payChannelList
    }

}
