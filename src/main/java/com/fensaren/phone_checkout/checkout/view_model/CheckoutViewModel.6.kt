package com.fensaren.phone_checkout.checkout.view_model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.DefaultLifecycleObserver
import checks.BooleanChecks
import com.fensaren.data.checkout.model.AdditionalCharge
import com.fensaren.data.checkout.model.AdditionalChargeModel
import com.fensaren.data.checkout.model.AdditionalCostsListModel
import com.fensaren.data.checkout.model.CheckoutSplitAdditionalCostModel
import com.fensaren.data.checkout.model.CheckoutSplitDishesModel
import com.fensaren.data.checkout.model.CheckoutSplitPaymentInfoModel
import com.fensaren.data.checkout.model.CommissionFeeModel
import com.fensaren.data.checkout.model.DishesItemListModel
import com.fensaren.data.checkout.model.FareModel
import com.fensaren.data.checkout.model.TaxParamsModel
import com.fensaren.data.checkout.repository.CheckoutRepository
import com.fensaren.data.online_pay.model.PreCheckoutModel
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel
import com.fensaren.data.order.model.detail_v2.DualPriceFareModel
import com.fensaren.data.order.model.detail_v2.ServiceFeeModel
import com.fensaren.data.order.model.ext.getPayment
import com.fensaren.data.shop.model.PhonePayChannelListModel
import com.fensaren.data.shop.model.ShopPaymentSettingModel
import com.fensaren.data.user.model.User
import com.fensaren.phone_checkout.checkout.model.PaymentInfoModel
import com.fensaren.phone_checkout.checkout.model.PaymentSuccessDialogTipsModel
import com.fensaren.phone_common.printer.view_model.PrinterBaseViewModel
import costs.CheckoutCostsHelper
import dishes.SplitDishesHelper
import kiosk.KioskSettingState
import logger.LogUtils
import task.CheckoutTask

class CheckoutViewModel(
    val checkoutRepository: CheckoutRepository // 结账
) : PrinterBaseViewModel(), DefaultLifecycleObserver {

    var paymentSuccessDialogTips: PaymentSuccessDialogTipsModel? = null

    var orderDetail: PhoneParentOrderDetailModel? = null // 商家单据详情

    var isPlaceOrderProcess: Boolean = false

    lateinit var preCheckout: PreCheckoutModel  // 预结账信息

    lateinit var shopPaymentSetting: ShopPaymentSettingModel

    var isLoading: Boolean = false

    var orderId: String = ""

    var subOrderId: String = ""

    var timestamp: Long = 0L

    /** 为 true 时不提交附加费和服务费的税费参数 */
    var isTaxExempt: Boolean = false

    var checkoutTask: CheckoutTask? = null

    var currentBillId: String = ""

    val payChannelList: SnapshotStateList<PhonePayChannelListModel> = mutableStateListOf()

    /** 用户分账支付信息 */
    val splitPaymentInfos: SnapshotStateList<MutableState<CheckoutSplitPaymentInfoModel>> = mutableStateListOf()

    /** 分账的菜品数据 */
    lateinit var splitDishes: List<CheckoutSplitDishesModel>

    val _currentUser: MutableState<User?> = mutableStateOf(null)

    /** 附加费，提交到结账接口的附加费从这个数据取 */
    val additionalCharges: MutableList<AdditionalCharge> = mutableListOf()

    val isDiscounted: MutableState<Boolean> = mutableStateOf(false)

    val is_exceed_promotion_threshold: MutableState<Boolean> = mutableStateOf(false)

    fun getCheckoutParams(isInnerCheckoutData: Boolean): Map<String, Any?> {
        // Only the first split payment entry is read; calling this with splitPaymentInfos empty
        // throws NoSuchElementException.
        val paymentInfoState = splitPaymentInfos.first()
        val payChannel = findPayChannel(paymentInfoState.value.enum, paymentInfoState.value.method_enum)
        var cashPriceFare: DualPriceFareModel? = null
        var cardPriceFare: DualPriceFareModel? = null
        var selectedFare: DualPriceFareModel? = null
        if (isDualPriceEnabledState()) {
            if (payChannel == null) {
                LogUtils.d(
                    "Exception",
                    extra = mapOf(
                        "func" to "getCheckoutParams",
                        "error" to "payChannel cannot be null, enum:${paymentInfoState.value.enum ?: ""}, method_enum:${paymentInfoState.value.method_enum ?: ""}"
                    ),
                    upload = true
                )
                // With dual pricing on and no matching pay channel, an empty map is returned
                // instead of partial params, so callers must treat an empty result as "cannot
                // check out".
                return LinkedHashMap()
            }
            val dualPriceFareList = orderDetail?.fare?.dual_price_fare_list
            cashPriceFare = dualPriceFareList?.firstOrNull { it.type == "cash_price" }
            cardPriceFare = dualPriceFareList?.firstOrNull { it.type == "card_price" }
            // Card channels use the card fare and all others the cash fare; if the matching type
            // is missing from dual_price_fare_list, selectedFare is null and the fees below fall
            // back to empty or zero.
            selectedFare = if (isCardPayChannel(payChannel)) cardPriceFare else cashPriceFare
        }

        // Under dual pricing, additional costs, service fee and package fee all come from the
        // selected fare rather than the order's unpaid payment totals, so the amounts match the
        // chosen price type.
        val additionalCosts: List<CheckoutSplitAdditionalCostModel> = (if (isDualPriceEnabledState()) {
            selectedFare?.additional_costs?.map {
                CheckoutSplitAdditionalCostModel(it.name, it.amount, it.cal_method, it.tax)
            }
        } else {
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

        val commissionFeeList = mutableListOf<CommissionFeeModel>()
        // A commission fee is sent only when its amount is above zero; a zero or negative fee
        // leaves the list empty.
        if (paymentInfoState.value.commission_fee_model != null) {
            if (paymentInfoState.value.commission_fee_model!!.amount > 0L) {
                commissionFeeList.add(paymentInfoState.value.commission_fee_model!!)
            }
        }

        val params = mutableMapOf<String, Any?>(
            "additional_charges_list" to additionalCharges.map { AdditionalChargeModel(it.amount, it.name) },
            "additional_costs_list" to additionalCosts.map { cost ->
                val taxParams = if (!isTaxExempt && BooleanChecks.isTrue(cost.calMethod?.is_taxable)) {
                    // Missing tax fields fall back to 0, "" and "" so the tax object is still
                    // built whenever the cost is taxable.
                    TaxParamsModel(cost.tax?.amount ?: 0L, cost.tax?.name ?: "", cost.tax?.rate ?: "")
                } else {
                    null
                }
                AdditionalCostsListModel(cost.name, cost.amount, taxParams)
            },
            "dishes_item_list" to SplitDishesHelper.mergeDuplicateDishes(SplitDishesHelper.copySplitDishes(splitDishes)).map {
                DishesItemListModel(it.sub_order_id, it.id, it.quantity, it.special_discount)
            },
            "fare" to FareModel(0L, paymentInfoState.value.amount ?: 0L, 0L, packageFee),
            "order_id" to (orderDetail?.id ?: ""),
            "platform" to "app",
            "shop_id" to (getCurrentUser()?.shopId ?: "")
        )

        val serviceFeeAmount = serviceFee?.amount ?: 0L
        val serviceFeeTax = if (!isTaxExempt && BooleanChecks.isTrue(serviceFee?.cal_method?.is_taxable)) {
            TaxParamsModel(serviceFee?.tax?.amount ?: 0L, serviceFee?.tax?.name ?: "", serviceFee?.tax?.rate ?: "")
        } else {
            null
        }
        // service_fee is always sent, with amount 0 and no tax when there is no fee.
        params["service_fee"] = AdditionalCostsListModel(amount = serviceFeeAmount, tax = serviceFeeTax)
        params["package_fee"] = packageFee
        params["commission_fee_list"] = commissionFeeList

        // The dual price fields are added only when both the cash and card fares exist and one was
        // selected, which can only happen on the dual-price path.
        if (cashPriceFare != null && cardPriceFare != null && selectedFare != null) {
            params["payable_cash_price"] = cashPriceFare.receivable_total
            params["payable_card_price"] = cardPriceFare.receivable_total
            params["dual_price_type"] = selectedFare.type
        }

        // Inner checkout treats this payment as the last one, sending the current bill id as both
        // the bill and the split bill id.
        if (isInnerCheckoutData) {
            params["checkout_bill_id"] = currentBillId
            params["split_checkout_bill_id"] = currentBillId
            params["is_last_checkout"] = true
            params["pay_total"] = paymentInfoState.value.amount ?: 0L
            val paymentInfoList = mutableListOf<PaymentInfoModel>()
            val tips = paymentSuccessDialogTips
            // Exactly one payment record is built, from the first split payment and the success
            // dialog tips; missing tips give empty strings and zeros.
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
                    enum = paymentInfoState.value.enum ?: "",
                    paymentId = "",
                    paymentForm = tips?.paymentForm ?: "",
                    createdAt = 0L,
                    commissionFee = if (commissionFeeList.size > 0) commissionFeeList.first().amount else null,
                    commissionFeeName = if (commissionFeeList.size > 0) commissionFeeList.first().name else null,
                    paymentNo = tips?.paymentNo ?: "",
                    currency = tips?.currency ?: "",
                    authCode = tips?.authCode ?: "",
                    edcType = tips?.edcType ?: "",
                    entryMethod = tips?.entryMethod ?: "",
                    transactionTime = tips?.transactionTime ?: 0L,
                    terminalID = tips?.terminalID ?: "",
                    rrn = tips?.rrn ?: "",
                    childPayChannel = tips?.childPayChannel ?: "",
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

    /**
     * Debit is offered only when the kiosk payment setting exists, its bank card method is "spin",
     * and a pay channel with the same platform and method has debit enabled.
     */
    fun isDebitSpinEnabled(): Boolean {
        val paymentSetting =
            KioskSettingState.getKioskSetting()?.payment_setting ?: return false

        if (paymentSetting.bank_card_method != "spin") {
            return false // 只允许 SPIN 模式
        }

        val matchedChannel = payChannelList.find {
            it.enum == paymentSetting.bank_card_platform &&
                    it.method_enum == paymentSetting.bank_card_method
        }

        // A missing matched channel counts as disabled.
        return matchedChannel?.isDebitEnabled() == true
    }

}
