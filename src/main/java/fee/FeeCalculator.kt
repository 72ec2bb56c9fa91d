/*
 * Works out what a checkout order owes, in the currency's minor units (for example cents). Line
 * amounts, service fees, extra fees, tax and discounts are turned into one rounded payable figure.
 * Every stage goes through roundToMinorUnits or truncateToUnit, which take their step size from
 * CurrencySetting.decimalPlaces. calculatePayable runs in a fixed order: it sums the dishes first,
 * then derives a fee base, then prices fees on that base, and adds tax last.
 * calculateSpecialAmount and calculateTipsAmount work on their own and only share the rounding
 * helpers.
 */
package fee

import android.util.Log

import app.checkout.MoneyParser
import app.pricing.PriceRounding

import com.fensaren.data.checkout.fee.model.CalPayableResult
import com.fensaren.data.checkout.fee.model.CalcDishModel
import com.fensaren.data.checkout.fee.model.CalcSpecialAmountModel
import com.fensaren.data.checkout.fee.model.CurrencySetting
import com.fensaren.data.checkout.fee.model.Element
import com.fensaren.data.checkout.fee.model.ExtraFeeListModel
import com.fensaren.data.checkout.fee.model.ExtraFeeModel
import com.fensaren.data.checkout.fee.model.OrderDiscountModel
import com.fensaren.data.checkout.fee.model.ServiceFeeModel
import com.fensaren.data.checkout.fee.model.ServiceFeeRes

import ext.isTrue

import java.math.BigDecimal
import kotlin.math.min
import kotlin.math.roundToLong

object FeeCalculator {

    fun divide(a: BigDecimal, b: BigDecimal): BigDecimal {
        return a.divide(b)
    }

    /**
     * Picks the rounding step in minor units. One decimal place gives 10, zero places give 100,
     * and any other value gives 1. truncateToUnit uses it.
     */
    fun decimalFactor(decimalPlaces: Int): BigDecimal {
        return when (decimalPlaces) {
            1 -> BigDecimal(10.0.toString())
            0 -> BigDecimal(100.0.toString())
            else -> BigDecimal(1.0.toString())
        }
    }

    fun subtract(a: BigDecimal, b: BigDecimal): BigDecimal {
        return a.subtract(b)
    }

    fun multiply2(a: BigDecimal, b: BigDecimal): BigDecimal {
        return a.multiply(b)
    }

    fun multiplyAll(a: BigDecimal, b: BigDecimal, c: BigDecimal): BigDecimal {
        return a.multiply(b).multiply(c)
    }

    /**
     * Rounds toward zero to a multiple of the step from decimalFactor. For example, with
     * decimalPlaces 1, 1257 becomes 125.7, then 125, then 1250. The division goes through a
     * Double.
     */
    fun truncateToUnit(amount: BigDecimal, currencySetting: CurrencySetting): Long {
        val unitValue = decimalFactor(currencySetting.decimalPlaces).toLong()
        val divided = amount.toDouble() / unitValue
        val truncated = divided.toLong()
        return truncated * unitValue
    }

    /**
     * Rounds half-up to the currency step. With decimalPlaces 1, 1234.5 becomes 123.45, then 123,
     * then 1230. With decimalPlaces 0 it becomes 12.345, then 12, then 1200. With 2 or 3 places it
     * rounds to a whole unit. Any other value falls through to toLong, which truncates the
     * fraction.
     */
    fun roundToMinorUnits(
        amount: BigDecimal,
        currencySetting: CurrencySetting
    ): Long {
        var result = amount
        val decimalPlaces = currencySetting.decimalPlaces
        if (decimalPlaces == 1) {
            val divided = BigDecimal.valueOf(divide(amount, BigDecimal.valueOf(10)).toDouble().roundToLong())
            result = multiply2(divided, BigDecimal.valueOf(10))
        }
        if (decimalPlaces == 0) {
            val divided = BigDecimal.valueOf(divide(amount, BigDecimal.valueOf(100)).toDouble().roundToLong())
            result = multiply2(divided, BigDecimal.valueOf(100))
        }
        if (decimalPlaces == 2 || decimalPlaces == 3) {
            result = BigDecimal.valueOf(result.toDouble().roundToLong())
        }
        return result.toLong()
    }

    /**
     * Passes the element's taken_type, round_unit and value to PriceRounding with the base amount.
     * The result is narrowed to Long. currencySetting is not used here.
     */
    fun calculateAdditionalCost(
        additionalCost: Element,
        totalPrice: Long,
        currencySetting: CurrencySetting
    ): Long {
        return PriceRounding.calculateAmount(
            additionalCost.cal_method.taken_type,
            additionalCost.cal_method.round_unit,
            additionalCost.cal_method.value,
            totalPrice
        ).toBigDecimal().toLong()
    }

    fun calculatePayable(
        dishes_list: List<CalcDishModel>,
        order_discount: OrderDiscountModel,
        service_fee: ServiceFeeModel?,
        extra_fee_list: List<ExtraFeeListModel>,
        not_change_amount: Long,
        is_last_checkout: Boolean,
        all_price_wihout_tax_with_discount: Long,
        currencySetting: CurrencySetting,
    ): CalPayableResult {
        var priceWithoutTax: Long = 0
        var priceWithoutTaxWithDiscount: Long = 0
        var priceTax: Long = 0
        var priceTaxWithDiscount: Long = 0
        // Each per-unit amount is multiplied by quantity and truncated to Long before it is added.
        // The four totals are: gross without tax, dish discount without tax, gross tax, and dish
        // tax discount.
        dishes_list.forEach {
            priceWithoutTax += (BigDecimal.valueOf(it.price_without_tax) * BigDecimal.valueOf(it.quantity.toLong())).toLong()
            priceWithoutTaxWithDiscount += (BigDecimal.valueOf(it.price_without_tax_discount) * BigDecimal.valueOf(
                it.quantity.toLong()
            )).toLong()
            priceTax += (BigDecimal.valueOf(it.price_tax) * BigDecimal.valueOf(it.quantity.toLong())).toLong()
            priceTaxWithDiscount += (BigDecimal.valueOf(it.price_tax_discount) * BigDecimal.valueOf(
                it.quantity.toLong()
            )).toLong()
        }

        // Sets the base that service and extra fees are priced on: gross minus dish discounts
        // minus the order-level discount.
        var priceWithoutTaxAfterDiscount =
            priceWithoutTax - priceWithoutTaxWithDiscount - order_discount.without_tax_discount

        // On the last checkout the base starts from the given all_price_wihout_tax_with_discount
        // instead of this call's dish total.
        if (is_last_checkout) {
            priceWithoutTaxAfterDiscount =
                all_price_wihout_tax_with_discount - priceWithoutTaxWithDiscount - order_discount.without_tax_discount
        }

        // 服务费
        val rawServiceFeeResult = ServiceFeeRes()
        // No service fee, or one without an element, costs 0. On the last checkout the already
        // paid amount is subtracted, so only the remainder is charged.
        val serviceFeeWithoutTax = service_fee?.let {
            val element = it.element ?: return@let 0L

            var serviceWithoutTax =
                calculateAdditionalCost(
                    element,
                    priceWithoutTaxAfterDiscount,
                    currencySetting,
                )

            if (is_last_checkout) {
                serviceWithoutTax = serviceWithoutTax - it.paid_amount
            }

            serviceWithoutTax
        } ?: 0L

        // Logs the gross service fee before paid_amount is subtracted, computed a second time.
        println("${service_fee?.element?.let { element ->
            calculateAdditionalCost(
                element,
                priceWithoutTaxAfterDiscount,
                currencySetting,
            )
        }} 整单服务费 ${service_fee?.paid_amount} service_fee.paid_amount")

        // A negative remainder (overpaid earlier) is clamped to 0 before tax is applied.
        rawServiceFeeResult.without_tax = if (serviceFeeWithoutTax > 0) serviceFeeWithoutTax else 0
        if (!service_fee?.element?.cal_method?.is_taxable.isTrue()) {
            rawServiceFeeResult.tax = 0
        } else {
            // The tax rate is read as a percentage. A without_tax of 1000 at rate 8 gives 1000 ×
            // 0.01 × 8 = 80. A missing rate gives 0.
            rawServiceFeeResult.tax = roundToMinorUnits(
                rawServiceFeeResult.without_tax.toBigDecimal() * 0.01.toString().toBigDecimal() * (
                        service_fee?.element?.tax?.rate?.toDouble() ?: 0.0
                        ).toString().toBigDecimal(),
                currencySetting
            )
        }
        rawServiceFeeResult.total =
            rawServiceFeeResult.without_tax + rawServiceFeeResult.tax

        // extra
        val rawExtraFeeResult = mutableListOf<ExtraFeeModel>()
        var extraFeeTotal = 0L
        extra_fee_list.forEach { extraFee ->
            val rawModel = ExtraFeeModel()
            rawModel.name = extraFee.name

            // Same rule as the service fee: on the last checkout the part paid earlier is taken
            // off, then the result is clamped at 0 below.
            var woTax = if (is_last_checkout) {
                calculateAdditionalCost(
                    extraFee.element,
                    priceWithoutTaxAfterDiscount,
                    currencySetting,
                ) - extraFee.paid_amount
            } else {
                calculateAdditionalCost(
                    extraFee.element,
                    priceWithoutTaxAfterDiscount,
                    currencySetting,
                )
            }

            // Log only; it recomputes the gross extra fee.
            println("${calculateAdditionalCost(
                extraFee.element,
                priceWithoutTaxAfterDiscount,
                currencySetting,
            )} 整单额外 ${extraFee.paid_amount} 整单已付")

            rawModel.without_tax =
                if (woTax > 0) woTax else 0

            rawModel.tax = if (!extraFee.element.cal_method.is_taxable) {
                0
            } else {
                roundToMinorUnits(
                    rawModel.without_tax.toBigDecimal() * 0.01.toString().toBigDecimal() * (
                            extraFee.element.tax?.rate?.toDouble() ?: 0.0
                            ).toString().toBigDecimal(),
                    currencySetting
                )
            }

            rawModel.total =
                rawModel.without_tax + rawModel.tax
            // The fee total includes tax, matching rawModel.total.
            extraFeeTotal += (rawModel.without_tax + rawModel.tax)
            rawExtraFeeResult.add(rawModel)
        }

        var taxResult = 0L
        // Tax due is gross tax minus dish and order tax discounts, rounded. It is kept only when
        // positive, so a discount larger than the tax yields 0.
        if (roundToMinorUnits(
                priceTax.toBigDecimal().subtract(priceTaxWithDiscount.toBigDecimal())
                    .subtract(order_discount.tax_discount.toBigDecimal()),
                currencySetting,
            ) > 0
        ) {
            taxResult =
                roundToMinorUnits(
                    priceTax.toBigDecimal().subtract(priceTaxWithDiscount.toBigDecimal())
                        .subtract(order_discount.tax_discount.toBigDecimal()),
                    currencySetting
                )
        }

        // 商品不含税金额 + 税费 + 服务费 + 额外收费 + 临时/配送 - 订单不含税折扣 - 菜品不含税折扣
        val payable =
            priceWithoutTax + taxResult + rawServiceFeeResult.total + extraFeeTotal + not_change_amount - order_discount.without_tax_discount - priceWithoutTaxWithDiscount

        println(" ${priceWithoutTax} 税前价 ${taxResult} 应付税费 ${rawServiceFeeResult.total} 服务费总价 ${extraFeeTotal} 额外 ${not_change_amount} 临时+配送 ${order_discount.without_tax_discount} 订单折扣不含税 ${priceWithoutTaxWithDiscount} 菜品折不含税 ${payable} ${
            roundToMinorUnits(
                payable.toBigDecimal(),
                currencySetting
            )
        } payable ")
        println("------")
        // Rounding is applied once more to the whole sum. Fee and tax parts were already rounded
        // on their own, so the parts may not add up exactly to this figure.
        val payableAmount = roundToMinorUnits(
            payable.toBigDecimal(),
            currencySetting
        )
        return CalPayableResult(payableAmount, rawServiceFeeResult, rawExtraFeeResult, taxResult)
    }

    /**
     * 金额使用最小货币单位，如 usd 中 1 美分，jpy 中 1 日元
     * @param type 折扣类型
     * @param value 折扣数值
     * @param price 商品价格
     */
    fun calculateSpecialAmount(
        type: String,
        value: String,
        price: Long,
        tax_amount: Long,
        isTaxDiscount: Boolean,
        currencySetting: CurrencySetting,
    ): CalcSpecialAmountModel {
        // A fixed discount is a plain amount without tax, capped at price, with no tax part.
        if (type == "special_discount_amount") {
            // 不含税
            val amount = min(value.toLong(), price)
            return CalcSpecialAmountModel(amount, 0L, amount)
        } else {
            // Any other type is treated as a percentage. The locale decimal separator is swapped
            // for '.' so toBigDecimal can parse it, for example "12,5" becomes "12.5".
            val discountAmount = value.replace(
                currencySetting.decimal_separator,
                '.',
            )
            // The tax part applies only when isTaxDiscount is set and never exceeds tax_amount.
            val taxResult = min(
                if (isTaxDiscount) {
                    roundToMinorUnits(
                        discountAmount.toBigDecimal() * 0.01.toString()
                            .toBigDecimal() * tax_amount.toBigDecimal(), currencySetting
                    )
                } else {
                    0L
                },
                tax_amount
            )
            // For example, 12.5% of 2000 is 250. It is truncated to the currency step, so it
            // rounds down, unlike the tax part, which rounds to nearest.
            val withoutTaxResult =
                discountAmount.toBigDecimal() * 0.01.toString()
                    .toBigDecimal() * price.toBigDecimal()
            return CalcSpecialAmountModel(
                truncateToUnit(withoutTaxResult, currencySetting),
                taxResult,
                truncateToUnit(withoutTaxResult, currencySetting) + taxResult
            )
        }
    }

    /**
     * 最小货币单位
     * 如： USD 是 1分
     * JPY 是 1 日元
     * @param type 类型
     * @param calculatorValue 计算值
     * @param totalPrice 百分比小费的计算基数
     */
    fun calculateTipsAmount(
        type: String,
        calculatorValue: String,
        decimalPosition: Int? = null,
        currencySetting: CurrencySetting,
        totalPrice: Long,
    ): Long {
        // An explicit decimalPosition takes precedence. Without it, the digits are read as they
        // stand, so "12.50" with a '.' separator gives 1250, the same as "1250".
        var amount: Long = if (decimalPosition != null) {
            MoneyParser.parseMoney(calculatorValue, decimalPosition, )
        } else {
            // When the separator is present, the digit count with the separator stripped is passed
            // as the position. Otherwise -1 is passed.
            if (calculatorValue.contains(currencySetting.decimal_separator)) {
                val decimal = calculatorValue.replace(currencySetting.decimal_separator.toString(), "")
                MoneyParser.parseMoney(calculatorValue, decimal.length, )
            } else {
                MoneyParser.parseMoney(calculatorValue, -1, )
            }
        }
        // A percent amount is read in hundredths of a percent. For example, 1500 (15.00%) on a
        // totalPrice of 4000 gives 1500 × 0.0001 × 4000 = 600.
        if (type == "percent") {
            // 乘以 0.01%
            amount = roundToMinorUnits(
                amount.toBigDecimal() * 0.0001.toString()
                    .toBigDecimal() * totalPrice.toBigDecimal(), currencySetting
            )
        }
        Log.d("calculateTipsAmount", "calculatorValue:$calculatorValue,totalPrice:$totalPrice,amount:$amount")
        return amount
    }
}
