package com.fensaren.phone_checkout.checkout.view_model

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.fensaren.data.checkout.fee.model.CurrencySetting
import com.fensaren.data.checkout.model.CheckoutSplitDishesModel
import com.fensaren.data.checkout.model.CheckoutSplitPaymentInfoModel
import com.fensaren.data.online_pay.model.PreCheckoutModel
import com.fensaren.data.online_pay.repository.OnlinePayRepository
import com.fensaren.data.order.model.detail_v2.getPaymentInfo
import com.fensaren.data.pay.pax_si.model.PaxEcrPayingModel
import com.fensaren.data.shop.model.PhonePayChannelListModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_common.printer.view_model.PrinterBaseViewModel
import com.fensaren.print_template.template_mob.model.AdditionCostModel
import com.fensaren.print_template.template_mob.model.DisheModel
import com.fensaren.print_template.template_mob.model.ExtraNeedingModel
import com.fensaren.print_template.template_mob.model.TemplateDataModel
import com.fensaren.print_template.template_mob.model.TemplatePayInfo
import kotlinx.coroutines.launch
import app.pay.PaxSiPayManager
import app.checkout.PayChannelNames
import app.pricing.PriceFormatter
import printer.MobPrinter
import receipt.ReceiptPrinter

class CheckoutViewModel(
    private val online: OnlinePayRepository,
    private val shop: ShopRepository,
) : PrinterBaseViewModel(), DefaultLifecycleObserver {

    var mobPrinter: MobPrinter? = null

    val loadState: MutableState<LoadState> = mutableStateOf(LoadState.Loading);
    val payChannelList = mutableStateListOf<PhonePayChannelListModel>();
    val isChannelSelecting = mutableStateOf(false);
    val selectedPayEnum = mutableStateOf("");
    val payResultState = mutableStateOf("");
    val reason = mutableStateOf("");
    val isPaying = mutableStateOf(false)
    val splitPaymentInfos = mutableStateListOf<MutableState<CheckoutSplitPaymentInfoModel>>()

    var isQuickPay by mutableStateOf(true)
    val isPayPending = mutableStateOf(false)

    lateinit var paxEcrModel: PaxEcrPayingModel
    var isPaxEcrPaying = false

    val errorDishes = mutableStateListOf<String>();
    private var subOrderModels: List<CheckoutSplitDishesModel>? = null;
    private var preCheckoutId: String? = null

    val attachPaymentInfo = mutableStateOf(null)

    var currentBillId: String = "";
    var isPayStarted = false
    var isPayFinished = false
    var payChannelEnum = ""

    /**
     * The shop currency is fixed here to SGD with the S$ symbol and is not loaded from the shop.
     */
    val userShopCurrencySetting = CurrencySetting(code = "SGD", symbol = "S$")
    /**
     * The manager is made on first access and runs in viewModelScope, so its work is cancelled
     * when this view model is cleared.
     */
    val paxSiPayManager: PaxSiPayManager by lazy { PaxSiPayManager(viewModelScope) }

    fun clearSplitPayments() {
        splitPaymentInfos.clear()
    }

    suspend fun preCheckoutRequest(): Result<PreCheckoutModel> {
        // isPaying is raised before the request and dropped on both success and failure, so the UI
        // can show progress for the whole round trip.
        isPaying.value = true;
        val result = online.preCheckout(getCheckoutData());
        if (result.isSuccess) {
            isPaying.value = false;
        }
        // A failure also sets payResultState to "pay_fail" before handleError runs, so observers
        // see the failed state even if handleError does nothing visible.
        result.exceptionOrNull()?.let { exception ->
            isPaying.value = false;
            payResultState.value = "pay_fail";
            handleError(exception)
        }
        return result
    }

    fun payByChannel(activity: Activity, isKiosk: Boolean) {
        isChannelSelecting.value = false
        // Only the first split entry decides the channel; any later split entries are not read
        // here. first() throws if the list is empty, so a split payment must be added before
        // calling this.
        val info = splitPaymentInfos.first().value

        val payChannelModel = findPayChannel(info.enum, info.method_enum)
        // A channel that is not found, or that has no method_enum, ends the call with no payment
        // started and no result state set, though the channel picker has already been closed.
        if (payChannelModel == null || payChannelModel.method_enum == null) return

        // A method_enum that matches no branch starts nothing. For "pos" the provider comes from
        // enum, and any provider other than 2pos, stripe or adyen goes to "dime".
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

    fun onPrintReceipt(orderId: String) {
        viewModelScope.launch {
            // When getPrinterList returns no entries, the receipt is built locally and sent to
            // mobPrinter. Otherwise each listed printer is asked to print the order.
            val dataSource = printerRepository.getPrinterList("")
            if (dataSource.isEmpty()) {
                // No printer entities: build the receipt from the order detail and print it directly
                orderRepository.getParentOrderDetailV2(
                    id = orderId,
                    shopUuid = user?.shopId ?: "",
                    false,
                ).onSuccess { orderDetailV2 ->
                    ReceiptPrinter.printReceipt(
                        printer = mobPrinter,
                        templateDataModel = TemplateDataModel(
                            addition_cost = orderDetailV2.fare.additional_costs?.map {
                                AdditionCostModel(
                                    name = it.name,
                                    amount = PriceFormatter.formatWithSymbol(it.amount)
                                )
                            },
                            dishes = orderDetailV2.subOrders?.flatMap { it.dishesItems.items.orEmpty() }
                                ?.map { dishesItem ->
                                    DisheModel(
                                        quantity = dishesItem.quantity,
                                        extra_needings = dishesItem.extraNeedings?.flatMap { it.values }
                                            ?.map {
                                                // The add-on price is its unit sale_price times its
                                                // quantity, so 2 add-ons at 150 give 300 before
                                                // formatting. The quantity is cut to an Int for
                                                // display.
                                                ExtraNeedingModel(it.quantity.toInt(),it.name,PriceFormatter.formatWithSymbol(it.quantity * it.sale_price))
                                            },
                                        extra_options = dishesItem.extraOptions?.flatMap { it.values }
                                            ?.map { it.name },
                                        id = dishesItem.id,
                                        dishes_name = dishesItem.spuName,
                                        dishes_price = PriceFormatter.formatWithSymbol(
                                            dishesItem.fare?.sale_price?.times(dishesItem.quantity)
                                                ?: 0L
                                        ),
                                        remark = dishesItem.remark
                                    )
                                },
                            dishes_amount = PriceFormatter.formatWithSymbol(
                                orderDetailV2.fare.dishes_total
                            ),
                            order_id = orderDetailV2.orderId,
                            order_time = TimeUtils.millis2String(
                                orderDetailV2.times.create_at,
                                "MM-dd HH:mm"
                            ),
                            pick_up_code = "#${orderDetailV2.pickUpCode}",
                            order_type = orderDetailV2.orderType,
                            print_time = TimeUtils.millis2String(System.currentTimeMillis(), "MM-dd HH:mm"),
                            shop_name = user?.shopName ?: "",
                            null,
                            total_amount = PriceFormatter.formatWithSymbol(
                                orderDetailV2.fare.order_total
                            ),
                            order_source_name = "Kiosk",
                            payments = if (payMode.value == "pay_success") {
                                // This lambda parameter shadows the outer orderDetailV2 and holds
                                // one pay amount entry, not the order detail.
                                orderDetailV2.payment?.getPaymentInfo()?.pay_amount_infos?.map { orderDetailV2 ->
                                    TemplatePayInfo(
                                        payment_amount = PriceFormatter.formatWithSymbol(
                                            orderDetailV2.amount
                                        ),
                                        payment_title = PayChannelNames.channelDisplayName(
                                            orderDetailV2.pay_channel,
                                            orderDetailV2.pay_sub_channel,
                                            orderDetailV2.payment_form
                                        )
                                    )
                                }
                            } else null,
                            merchant_remark = orderDetailV2.subOrders?.firstOrNull()?.remark,
                            packing_money = orderDetailV2.fare.package_fee ?: 0L,
                            service_fee = orderDetailV2.fare.service_fee,
                            discount_view = orderDetailV2.fare.dishes_taxes
                        )
                    )
                }
            } else {
                dataSource.forEach {
                    // The trigger pair chosen depends on payMode: a paid order prints as a
                    // checkout, and any other state prints as a new dine-in order waiting for
                    // confirmation.
                    if (payMode.value == "pay_success") {
                        printerRepository.printOrder(
                            shopUuid = user?.shopId ?: "",
                            orderId = orderId,
                            trigger = "checkout",
                            triggerEvent = "checkout",
                            printMachine = it,
                        )
                    } else {
                        printerRepository.printOrder(
                            shopUuid = user?.shopId ?: "",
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
            // With no order detail loaded, the fetch runs with an empty id.
            fetchOrderDetail(orderDetail?.id ?: "");
        }
    }

    /**
     * Clearing preCheckoutId means the next payment attempt cannot reuse the id held from the
     * previous pre-checkout.
     */
    fun resetPayState() {
        isPayPending.value = false;
        preCheckoutId = null;
    }
}
