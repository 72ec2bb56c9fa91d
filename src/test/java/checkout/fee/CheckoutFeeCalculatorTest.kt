/*
 * Prices parts of one order with CheckoutFeeCalculator in split mode. The Gson fixture goes
 * through SplitOrderMappers into keyed dish and cost selections. calculator marks the picked
 * dishes as selected with their quantities and converts the selection back into the calculator's
 * inputs. JUnit builds a new instance for every test, so selections made in one test do not carry
 * into another. The expected payables are worked out beside each assertion.
 */
package checkout.fee

import com.fensaren.data.checkout.fee.model.CalcDiscountAmountResult
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel
import com.google.gson.Gson
import mappers.SplitOrderMappers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The split-order price rules: the order detail goes through the split screen's
 * mappers, the staff's selection picks the lines, and CheckoutFeeCalculator prices what is paid now.
 * Order: Noodles 10.00 × 2 and Tea 5.00 × 1 (2500 before tax), a 10 % service fee, and a fixed 3.00
 * corkage taxed at 10 %.
 */
class CheckoutFeeCalculatorTest {

    /**
     * Amounts are integer cents, so 1000 is 10.00; the Music cost of 100, not taxable, is added to
     * every payable unless it is deselected.
     */
    private val order: PhoneParentOrderDetailModel = Gson().fromJson(
        """{"id":"o1","status":"unpaid",
          "fare":{"dishes_total_pre_tax":2500},
          "sub_order_list":[{"id":"s1","dishes_item_info":{"items":[
            {"id":"a","quantity":2,"spu_name":"Noodles","fare":{"item_sale_price":1000}},
            {"id":"b","quantity":1,"spu_name":"Tea","fare":{"item_sale_price":500}}]}}],
          "payment":{"payment_method":"offline","offline_payment":{
            "unpaid_service_fee":{"cal_method":{"taken_type":"order_amount_ratio_round","value":"10","round_unit":"percentile","is_taxable":false}},
            "unpaid_additional_costs":[
              {"name":"Corkage","amount":300,"cal_method":{"taken_type":"fixed_amount","value":"300","is_taxable":true},"tax":{"name":"GST","rate":"10"}},
              {"name":"Music","amount":100,"cal_method":{"taken_type":"fixed_amount","value":"100","is_taxable":false}}]}}}""",
        PhoneParentOrderDetailModel::class.java
    )

    /**
     * Dishes are keyed by sub-order id and item id joined by an underscore, as in s1_a; costs are
     * keyed by name.
     */
    private val dishes = SplitOrderMappers.splitDishes(order)
    private val costs = SplitOrderMappers.additionalCosts(order)

    /**
     * The selection is set on the shared dishes before toSplitDishes converts them.
     */
    private fun calculator(vararg picked: Pair<String, Int>): CheckoutFeeCalculator {
        picked.forEach { (key, quantity) ->
            dishes.getValue(key).isSelected.value = true
            dishes.getValue(key).quantity.value = quantity
        }
        return CheckoutFeeCalculator(
            orderDetail = order,
            unpaidList = SplitOrderMappers.toSplitDishes(dishes),
            isSplitOrder = true,
            checkoutSplitAdditionalCosts = SplitOrderMappers.toAdditionalCosts(costs),
        )
    }

    @Test
    fun aPartOfTheOrderPaysItsDishesTheFeeOnThemAndTheFixedCosts() {
        val fee = calculator("s1_a" to 1)
        // isDishCountValid is false when only one of the two noodles is paid, and true in the next
        // test, where every dish is picked.
        assertFalse(fee.isDishCountValid())
        // 1000 + 10 % service fee 100 + corkage 300 with 30 tax + music 100.
        assertEquals(1530L, fee.calculatePayable().payable)
    }

    @Test
    fun theLastPartIsPricedOnTheWholeOrder() {
        // Every dish is picked, so the service fee is 10 % of 2500 = 250.
        val fee = calculator("s1_a" to 2, "s1_b" to 1)
        assertTrue(fee.isDishCountValid())
        // 2500 + 250 + 330 + 100.
        assertEquals(3180L, fee.calculatePayable().payable)
    }

    @Test
    fun anOrderDiscountLowersTheBaseOfTheFeeUnlessLeftOut() {
        // The discount of 200 comes off before the service fee: 10 % of 800 = 80.
        val fee = calculator("s1_a" to 1).apply { orderDiscountInfo = CalcDiscountAmountResult(0, 200) }
        // (1000 - 200) + 80 service fee + 430 costs.
        assertEquals(1310L, fee.calculatePayable().payable)
        // With isCalcOrderDiscount false the discount is left out, and the payable equals the
        // first test's 1530.
        assertEquals(1530L, fee.calculatePayable(isCalcOrderDiscount = false).payable)
    }

    @Test
    fun aCostLeftOutOfThisSplitAndThePackageAndTemporaryChargesCount() {
        // Music is deselected before calculator converts costs, and the service fee is 10 % of 500
        // = 50.
        costs.getValue("Music").isSelected.value = false
        val fee = calculator("s1_b" to 1).apply { packageFee = 50; temporaryCharge = 20 }
        // 500 + 50 service fee + 330 corkage + 50 package + 20 temporary charge.
        assertEquals(950L, fee.calculatePayable().payable)
    }

    @Test
    fun additionalCostsCarryTheirTaxOnlyWhenTaxable() {
        val fee = calculator("s1_a" to 1)
        // An additional cost's amount includes its tax: corkage 300 plus 10 % GST of 30 gives 330.
        val built = fee.buildAdditionalCosts(SplitOrderMappers.toAdditionalCosts(costs)).associateBy { it.name }
        assertEquals(330L, built.getValue("Corkage").amount)
        assertEquals(30L, built.getValue("Corkage").tax?.amount)
        assertEquals("GST", built.getValue("Corkage").tax?.name)
        assertNull(built.getValue("Music").tax)
        // The service fee is not taxable: its amount, no tax.
        assertEquals(100L, fee.buildServiceFee().amount)
        assertNull(fee.buildServiceFee().tax)
    }
}
