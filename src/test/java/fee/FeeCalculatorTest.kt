/*
 * Calls FeeCalculator's functions with fixed inputs and checks every amount. Amounts are in
 * hundredths of the currency unit, and the currency's decimal places only set the rounding step.
 */
package fee

import com.fensaren.data.checkout.fee.model.CalMethod
import com.fensaren.data.checkout.fee.model.CalcDishModel
import com.fensaren.data.checkout.fee.model.CurrencySetting
import com.fensaren.data.checkout.fee.model.Element
import com.fensaren.data.checkout.fee.model.ExtraFeeListModel
import com.fensaren.data.checkout.fee.model.OrderDiscountModel
import com.fensaren.data.checkout.fee.model.ServiceFeeModel
import com.fensaren.data.checkout.fee.model.Tax
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/** The checkout fee rules: rounding by currency, service and extra fees with tax, special discounts. */
class FeeCalculatorTest {
    /**
     * The first argument is the number of decimal places and the second is the decimal separator.
     */
    private val cents = CurrencySetting(2, '.')
    private val wholeUnits = CurrencySetting(0, '.')

    /**
     * Two units at 1000 each before tax with 80 tax each: a 2000 base and 160 tax.
     */
    private val dishes = listOf(CalcDishModel(price_without_tax = 1000, price_tax = 80, quantity = 2))
    /**
     * Ten percent of the order amount, taxed at 8: on the 2000 base that is 200 plus 16 tax. paid
     * is the part already paid.
     */
    private fun serviceFee(paid: Long) = ServiceFeeModel(Element(CalMethod("order_amount_ratio_round", "10", "percentile", true), Tax("8")), paid)
    /**
     * A fixed 50 with no tax; paid is again the part already paid.
     */
    private fun bagFee(paid: Long) = ExtraFeeListModel("Bag", Element(CalMethod("fixed_amount", "50", "", false), null), paid)

    @Test
    fun roundingFollowsTheCurrencyDecimalPlaces() {
        // With 0 decimals the step is 100 and halves round up: 1250 becomes 1300. With 1 decimal
        // the step is 10: 1234 becomes 1230. With 2 decimals 1234.6 becomes 1235. truncateToUnit
        // drops the remainder, so 1299.9 becomes 1200.
        assertEquals(1300L, FeeCalculator.roundToMinorUnits(BigDecimal("1250"), wholeUnits))
        assertEquals(1230L, FeeCalculator.roundToMinorUnits(BigDecimal("1234"), CurrencySetting(1, '.')))
        assertEquals(1235L, FeeCalculator.roundToMinorUnits(BigDecimal("1234.6"), cents))
        assertEquals(1200L, FeeCalculator.truncateToUnit(BigDecimal("1299.9"), wholeUnits))
    }

    @Test
    fun payableAddsDishTaxTaxedServiceFeeExtraFeesAndFixedCharges() {
        val result = FeeCalculator.calculatePayable(dishes, OrderDiscountModel(), serviceFee(0), listOf(bagFee(0)), 100, false, 0, cents)
        assertEquals(200L, result.service_fee.without_tax)
        assertEquals(16L, result.service_fee.tax)
        assertEquals(50L, result.extra_fee_list.single().total)
        assertEquals(160L, result.tax)
        // 2000 dishes + 160 tax + 216 service fee + 50 bag + 100 fixed charges.
        assertEquals(2526L, result.payable)
    }

    @Test
    fun theLastCheckoutChargesOnlyWhatIsStillUnpaidOfTheFees() {
        // The 300 is 10 percent of the 3000 passed here, not of this checkout's 2000. The payable
        // is 2000 + 160 + 54 + 0 bag + 0 fixed = 2214.
        val result = FeeCalculator.calculatePayable(dishes, OrderDiscountModel(), serviceFee(250), listOf(bagFee(80)), 0, true, 3000, cents)
        // Service fee on the whole order is 300, 250 already paid; the bag was overpaid and adds 0.
        assertEquals(50L, result.service_fee.without_tax)
        // The 8 percent tax is charged only on the 50 still owed.
        assertEquals(4L, result.service_fee.tax)
        assertEquals(0L, result.extra_fee_list.single().total)
        assertEquals(2214L, result.payable)
    }

    @Test
    fun orderDiscountsComeOffTheBaseAndTheTax() {
        // Tax is 160 − 40 = 120, and the payable is 2000 − 500 + 120 = 1620.
        val result = FeeCalculator.calculatePayable(dishes, OrderDiscountModel(without_tax_discount = 500, tax_discount = 40), null, emptyList(), 0, false, 0, cents)
        assertEquals(120L, result.tax)
        assertEquals(1620L, result.payable)
    }

    @Test
    fun specialDiscountsAreCappedAndUseTheLocaleSeparator() {
        // A fixed 1500 on a 1000 base is capped at 1000, and the total here equals the discount.
        val fixed = FeeCalculator.calculateSpecialAmount("special_discount_amount", "1500", 1000, 80, true, cents)
        assertEquals(1000L, fixed.discount)
        assertEquals(1000L, fixed.total)

        // "12,5" is read with the ',' separator as 12.5 percent. That gives 125 off the 1000 base
        // and 10 off the 80 tax, 135 in all.
        val percent = FeeCalculator.calculateSpecialAmount("special_discount_percent", "12,5", 1000, 80, true, CurrencySetting(2, ','))
        assertEquals(125L, percent.discount)
        assertEquals(10L, percent.taxDicount)
        assertEquals(135L, percent.total)
        // With the flag false, no tax discount is given; 10 percent of the 80 tax would otherwise
        // be 8.
        assertEquals(0L, FeeCalculator.calculateSpecialAmount("special_discount_percent", "10", 1000, 80, false, cents).taxDicount)
    }
}
