/*
 * Computes what a checkout still has to pay. It gathers the order's unpaid dishes, discounts,
 * service fee and extra fees into arguments for FeeCalculator.calculatePayable, then reshapes
 * parts of the result into message models. The constructor's mutable properties are the shared
 * state, and callers set them before calling any method. buildAdditionalCosts and buildServiceFee
 * each run calculatePayable again, so their output reflects the properties at call time.
 * isDishCountValid decides whether the calculation is treated as the last checkout.
 */
package checkout.fee

import app.pricing.PriceFormatter
import com.fensaren.data.checkout.fee.model.CalMethod
import com.fensaren.data.checkout.fee.model.CalPayableResult
import com.fensaren.data.checkout.fee.model.CalcDiscountAmountResult
import com.fensaren.data.checkout.fee.model.CalcDishModel
import com.fensaren.data.checkout.fee.model.CurrencySetting
import com.fensaren.data.checkout.fee.model.Element
import com.fensaren.data.checkout.fee.model.ExtraFeeListModel
import com.fensaren.data.checkout.fee.model.OrderDiscountModel
import com.fensaren.data.checkout.fee.model.ServiceFeeModel
import com.fensaren.data.checkout.fee.model.Tax
import com.fensaren.data.checkout.model.AdditionalCostsListModel
import com.fensaren.data.checkout.model.CheckoutSplitAdditionalCostModel
import com.fensaren.data.checkout.model.CheckoutSplitDishesModel
import com.fensaren.data.checkout.model.TaxParamsModel
import com.fensaren.data.checkout.model.getBeforeTax
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel
import com.fensaren.data.order.model.ext.getPayment
import ext.isTrue
import fee.FeeCalculator
import order.util.DishCountHelper

/**
 * currencySetting is the only private, read-only property; its decimal places and separator are
 * read from PriceFormatter once, when the instance is built.
 */
class CheckoutFeeCalculator(
    var orderDetail: PhoneParentOrderDetailModel? = null,
    var unpaidList: List<CheckoutSplitDishesModel> = listOf(),
    var isSplitOrder: Boolean = false,
    // 折扣后的订单算税逻辑
    var isTaxDiscounted: Boolean = false,
    // 当前折扣率
    var currentOrderDiscountRate: Double = 0.0,
    private val currencySetting: CurrencySetting = CurrencySetting(
        PriceFormatter.getDecimalPlaces(),
        PriceFormatter.getDecimalSeparator()
    ),
    // 订单折扣信息
    var orderDiscountInfo: CalcDiscountAmountResult? = null,
    // 订单附加费
    var checkoutSplitAdditionalCosts: List<CheckoutSplitAdditionalCostModel>? = arrayListOf(),
    // package费
    var packageFee: Long = 0L,
    // Temporary Charge费
    var temporaryCharge: Long = 0L,
) {

    /**
     * 构建分账订单中的附加费用消息
     * @param costList 附加费用列表
     */
    fun buildAdditionalCosts(
        costList: List<CheckoutSplitAdditionalCostModel>,
    ): List<AdditionalCostsListModel> {
        // The full calculation runs with the default order discount applied, but only its
        // extra_fee_list is used below.
        val i = calculatePayable()
        val itemData = arrayListOf<AdditionalCostsListModel>()
        costList.forEach {
            // Costs are matched to computed fees by name and the first match wins; a cost with no
            // matching fee is dropped, so the result can be shorter than costList.
            val findCost = i.extra_fee_list.firstOrNull { fee ->
                fee.name == it.name
            }
            if (findCost != null) {
                val name = findCost.name
                val total = findCost.total
                // Tax details are attached only when the cost's cal method is taxable; a missing
                // tax name or rate becomes an empty string.
                val taxData = if (it.calMethod?.is_taxable.isTrue()) TaxParamsModel(
                    amount = findCost.tax,
                    name = it.tax?.name ?: "",
                    rate = it.tax?.rate ?: "",
                ) else null
                itemData.add(
                    AdditionalCostsListModel(
                        name = name,
                        amount = total,
                        tax = taxData
                    )
                )
            }
        }
        return itemData
    }

    /**
     * 构建服务费消息
     */
    fun buildServiceFee(): AdditionalCostsListModel {
        // Taxability, tax name and rate come from the order's unpaid service fee; without one, the
        // name and rate fall back to empty strings.
        val serviceFeeConfig = orderDetail.getPayment()?.unpaid_service_fee

        val gratuityTaxable = serviceFeeConfig?.cal_method?.is_taxable.isTrue()
        val gratuityTaxName = serviceFeeConfig?.tax?.name ?: ""
        val gratuityTaxRate = serviceFeeConfig?.tax?.rate ?: ""

        val i = calculatePayable()

        val taxModel = if (gratuityTaxable) TaxParamsModel(
            amount = i.service_fee.tax,
            name = gratuityTaxName,
            rate = gratuityTaxRate,
        ) else null

        // The model carries no name, only the computed total and the optional tax.
        return AdditionalCostsListModel(
            amount = i.service_fee.total,
            tax = taxModel,
        )
    }

    /**
     * @param isCalcOrderDiscount 是否计算订单折扣
     * @return 计算支付金额结果
     */
    fun calculatePayable(isCalcOrderDiscount: Boolean = true): CalPayableResult {
        // 已支付服务费（不含税）
        val paidServiceFee = orderDetail.getPayment()
            ?.paid_service_fee?.amount?.let {
                // Tax is subtracted only from a positive paid amount: 1100 paid with 100 tax gives
                // 1000, while 0 stays 0; with no paid service fee the result is 0.
                it - (if (it > 0) (orderDetail.getPayment()?.paid_service_fee?.tax?.amount ?: 0L) else 0L)
            } ?: 0L
        // 服务费
        val serviceFee = orderDetail.getPayment()?.unpaid_service_fee?.let {
            // Missing cal method fields become empty strings or false, and only the rate is kept
            // from the tax; with no unpaid service fee, serviceFee stays null.
            Element(
                cal_method = CalMethod(
                    taken_type = it.cal_method?.taken_type ?: "",
                    value = it.cal_method?.value ?: "",
                    round_unit = it.cal_method?.round_unit ?: "",
                    is_taxable = it.cal_method?.is_taxable ?: false,
                ),
                tax = Tax(
                    rate = it.tax?.rate,
                ),
            )
        }
        val serviceFeeArg =
            ServiceFeeModel(serviceFee, paidServiceFee)
        // 附加费
        val extraFeeArg =
            arrayListOf<ExtraFeeListModel>()
        val paidExtraFee = orderDetail.getPayment()?.additional_costs
        checkoutSplitAdditionalCosts?.forEach {
            val calMethod = it.calMethod
            // Costs without a calMethod are skipped and never reach the calculator.
            if (calMethod != null) {
                extraFeeArg.add(
                    if (calMethod.taken_type == "fixed_amount") {
                        ExtraFeeListModel(
                            it.name,
                            Element(
                                cal_method = CalMethod(
                                    taken_type = calMethod.taken_type,
                                    value = calMethod.value,
                                    round_unit = calMethod.round_unit,
                                    is_taxable = calMethod.is_taxable,
                                ),
                                tax = Tax(
                                    rate = it.tax?.rate,
                                ),
                            ),
                            0,
                        )
                    } else {
                        val findCost = paidExtraFee?.firstOrNull { fee ->
                            fee.name == it.name
                        }
                        // Tax is taken out only when the paid amount is positive: a cost paid at
                        // 550 with 50 tax passes 500, and a cost that has not been paid passes 0.
                        val amount = findCost?.let { cost ->
                            if (cost.amount > 0) (cost.tax?.amount ?: 0L) else 0L
                        } ?: 0L
                        ExtraFeeListModel(
                            it.name,
                            Element(
                                cal_method = CalMethod(
                                    taken_type = calMethod.taken_type,
                                    value = calMethod.value,
                                    round_unit = calMethod.round_unit,
                                    is_taxable = calMethod.is_taxable,
                                ),
                                tax = Tax(
                                    rate = it.tax?.rate,
                                ),
                            ),
                            findCost?.amount?.let { cost ->
                                cost - amount
                            } ?: 0,
                        )
                    }
                )
            }
        }
        // 额外成本，package费 + temporaryCharge
        val extraCost = packageFee + temporaryCharge
        /**
         * 可计算的总金额
         */
        val totalAmountNoServiceFeePreTax =
            (orderDetail?.fare?.dishes_total_pre_tax.let { it ?: 0 } -
                    (orderDetail.getPayment()?.special_discount_amount ?: 0)) -
                (orderDetail.getPayment()?.discount_amount ?: 0)
        // Missing prices and discounts become 0; the quantity comes from quantity2.
        val dishesArg = unpaidList.map {
            CalcDishModel(
                price_without_tax = getBeforeTax(it),
                price_without_tax_discount = it.special_discount?.amount ?: 0,
                price_tax = it.dishesItem?.fare?.item_price_tax ?: 0,
                price_tax_discount = it.special_discount?.taxDiscountAmount ?: 0,
                quantity = it.quantity2,
            )
        }
        // When isCalcOrderDiscount is false, both discount parts are zero, so the result is the
        // amount before the order discount; otherwise missing discount info also counts as 0.
        val orderDiscountData =
            if (isCalcOrderDiscount) OrderDiscountModel(
                without_tax_discount = orderDiscountInfo?.discount ?: 0,
                tax_discount = orderDiscountInfo?.taxDicountAmount ?: 0,
            ) else OrderDiscountModel(
                without_tax_discount = 0,
                tax_discount = 0,
            )
        //计费入参
        return FeeCalculator.calculatePayable(
            dishes_list = dishesArg,
            order_discount = orderDiscountData,
            service_fee = serviceFeeArg,
            extra_fee_list = extraFeeArg,
            not_change_amount = extraCost,
            is_last_checkout = isDishCountValid(),
            all_price_wihout_tax_with_discount = totalAmountNoServiceFeePreTax,
            currencySetting = currencySetting
        )
    }

    /**
     * 未分账，或未支付菜品数量等于订单菜品总数时返回true
     */
    fun isDishCountValid(): Boolean {
        // Only split orders need the count check; an order that is not split is always treated as
        // the last checkout.
        return if (isSplitOrder) {
            val dishCount = unpaidList.sumOf { it.quantity2 }
            // With orderDetail null this is null, and the comparison below is false, so a split
            // order without detail is never the last checkout.
            val originDishCount = orderDetail?.let { d -> DishCountHelper.countDishes(d) }
            // For example, unpaid quantities of 2 and 3 sum to 5, which gives true only if the
            // order counts 5 dishes.
            dishCount == originDishCount
        } else {
            true
        }
    }

}
