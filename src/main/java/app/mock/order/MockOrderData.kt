/*
 * Provides fixed sample data for receipt printing: a lookup from receipt-type names to
 * OrderReceipt constants, and a list of dishes built from shared sample objects.
 */
package app.mock.order

import com.fensaren.data.checkout.model.AdditionalCostsList
import com.fensaren.data.order.model.detail_v2.DishesFare
import com.fensaren.data.order.model.detail_v2.DishesItem
import com.fensaren.data.order.model.detail_v2.Spec
import com.fensaren.data.printer.constant.OrderReceipt

class MockOrderData {
    companion object {
        /**
         * Each key matches its constant's name; a name not listed here gives null from get.
         */
        val receiptTypeByName = mapOf(
            "customer_dine_in" to OrderReceipt.customer_dine_in,
            "customer_take_away" to OrderReceipt.customer_take_away,
            "customer_delivery" to OrderReceipt.customer_delivery,
            "customer_self_pick_up" to OrderReceipt.customer_self_pick_up,
            "customer_self_delivery" to OrderReceipt.customer_self_delivery,
            "pre_checkout" to OrderReceipt.pre_checkout,
            "checkout" to OrderReceipt.checkout,
            "report" to OrderReceipt.report,
        )

        private val sampleFare: DishesFare =
            DishesFare(
                sub_total = 111222
            )

        private val sampleSpec: Spec =
            Spec(
                name = "Default",
            )

        /**
         * The amount and name become the special_discount of the sample dish.
         */
        private val sampleAdditionalCost: AdditionalCostsList =
            AdditionalCostsList(
                amount = 1000,
                name = "test special discount",
            )

        /**
         * One dish sets the weight, the unit and a special discount, so every receipt
         * field gets printed.
         */
        private val sampleDish: DishesItem =
            DishesItem(
                spuName = "Beef and Mushroom Burg Turkish (Big)",
                quantity = 2,
                fare = sampleFare,
                spec = sampleSpec,
                special_discount = sampleAdditionalCost,
                weight = 1.23,
                weight_unit = "kg",
            )

        /**
         * The same sampleDish instance appears three times, so all three entries share its fare,
         * spec and discount objects.
         */
        private val sampleDishes: List<DishesItem> = listOf(sampleDish, sampleDish, sampleDish)

        /**
         * Returns the same list instance on every call; the list is built once, when the companion
         * is initialized.
         */
        fun getSampleDishes(): List<DishesItem> {
            return sampleDishes
        }
    }
}
