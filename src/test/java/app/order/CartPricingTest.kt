/*
 * Unit tests for the cart price helpers, run on a soup with two SKUs and prices in minor units.
 * PriceFormatter's decimal places are global, so they are set back to two before and after each
 * test, and a test that switches to a zero-decimal currency cannot leak into the next one. JUnit
 * builds a new instance for each test, so a change to a fixture's count stays within that one
 * test.
 */
package app.order

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.order.cart.buildCartItemId
import app.order.cart.calcDishPrice
import app.order.cart.calcOpenPriceDishPrice
import app.order.cart.calcTotalPrice
import app.order.cart.selectDefaultExtras
import app.pricing.PriceFormatter
import com.fensaren.data.dish.model.ChooseLimit
import com.fensaren.data.dish.model.DishesModel
import com.fensaren.data.dish.model.ExtraModel
import com.fensaren.data.dish.model.ExtraValue
import com.fensaren.data.dish.model.SkuModel
import com.fensaren.phone_order.place_order.model.SelectedDishes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/** The kiosk cart's price rules (app.order.cart): SKU, options, needs by SKU, weight, open price, rounding, cart keys. */
class CartPricingTest {
    /**
     * Prices are in minor units, so 1250 is 12.50 at two decimal places.
     */
    private val small = SkuModel(id = "s", sale_price = 1250, stock_status = "in_stock")
    private val large = SkuModel(id = "l", sale_price = 1550, stock_status = "in_stock")
    private val egg = ExtraValue(id = "egg", sale_price = 150, stock_status = "in_stock")
    // A need priced per SKU: 100 with the first SKU, 200 with the second.
    private val rice = ExtraValue(id = "rice", sale_price = 90, sale_price_list = mutableListOf(100, 200), stock_status = "in_stock")
    /**
     * The only need group has multi-price switched on and holds rice alone.
     */
    private val sides = ExtraModel(id = "sides", enable_multi_price = true, values = mutableListOf(rice))
    private val soup = DishesModel(id = "d101", sku_list = mutableListOf(small, large), extra_needing_list = mutableListOf(sides))

    @Before
    fun cents() = PriceFormatter.configure("USD", '.', ',', 2)

    @After
    fun reset() = PriceFormatter.configure("USD", '.', ',', 2)

    @Test
    fun skuOptionsAndNeedsPricedBySkuAndCount() {
        // With no SKU and no options the price is that of the first SKU, 1250.
        assertEquals(1250L, soup.calcDishPrice(null, null))
        // 1550 + 150 = 1700.
        assertEquals(1550L + 150, soup.calcDishPrice(large, listOf(egg)))
        // The need takes the price of the chosen SKU's position; two of it count twice.
        rice.count.value = 2
        // large is the second SKU, so rice costs 200: 1550 + 2 × 200 = 1950, while small gives
        // 1250 + 2 × 100 = 1450.
        assertEquals(1550L + 2 * 200, soup.calcDishPrice(large, null, mapOf("sides" to listOf(rice))))
        assertEquals(1250L + 2 * 100, soup.calcDishPrice(small, null, mapOf("sides" to listOf(rice))))
    }

    @Test
    fun weightAndOpenPriceAndWholeUnitCurrencies() {
        // 12.50 a unit × 0.35 truncates to 4.37.
        assertEquals(437L, soup.calcDishPrice(small, null, weight = 0.35))
        // The open price takes the SKU's place: 800 + 150 = 950, and with no open price only the
        // option's 150 is left.
        assertEquals(800L + 150, soup.calcOpenPriceDishPrice(small, 800, listOf(egg)))
        assertEquals(150L, soup.calcOpenPriceDishPrice(small, null, listOf(egg)))
        // Without decimal places prices drop to whole hundreds.
        PriceFormatter.configure("JPY", '.', ',', 0)
        // With zero decimal places 1550 becomes 1500.
        assertEquals(1500L, soup.calcDishPrice(large, null))
    }

    @Test
    fun cartTotalMultipliesEachLineByItsQuantity() {
        fun line(price: Long, quantity: Int, weight: Double? = null) = SelectedDishes(
            id = "$price", dish = soup, selectedSku = null, selectedOptions = null, selectedNeeds = null,
            price = mutableStateOf(price), quantity = mutableStateOf(quantity), openPrice = null, weight = weight
        )
        // 2 × 1700 + 1100 = 4500.
        assertEquals(2 * 1700L + 1100, listOf(line(1700, 2), line(1100, 1)).calcTotalPrice())
        // A weighed line's unit price is per weight unit: 12.99 × 0.35 × 2 = 9.09.
        assertEquals(909L, listOf(line(1299, 2, 0.35)).calcTotalPrice())
    }

    @Test
    fun wholeUnitCurrencyCutsAWeighedLineToHundredsBeforeTheQuantity() {
        // Zero decimals hold for this test only, since the @After reset brings back two.
        PriceFormatter.configure("JPY", '.', ',', 0)
        val line = SelectedDishes(
            id = "w", dish = soup, selectedSku = null, selectedOptions = null, selectedNeeds = null,
            price = mutableStateOf(1299L), quantity = mutableStateOf(2), openPrice = null, weight = 0.35
        )
        // 1299 × 0.35 = 454.65 is cut to 400 a unit, as calcDishPrice cuts it: two make 800.
        assertEquals(800L, listOf(line).calcTotalPrice())
    }

    @Test
    fun sameSelectionSameCartLineOtherwiseANewOne() {
        val plain = DishesModel(id = "d102")
        // A dish with nothing chosen keys its cart line by its own id alone.
        assertEquals("d102", plain.buildCartItemId(null, null, null, null))
        val a = soup.buildCartItemId(large, listOf(egg), null, null)
        // A copy with equal values gives the same key, so the key depends on values and not on
        // object identity.
        assertEquals(a, soup.buildCartItemId(large, listOf(egg.copy()), null, null))
        assertNotEquals(a, soup.buildCartItemId(small, listOf(egg), null, null))
        // Raising the egg's count to 2 changes the key, so option quantities are part of it too.
        assertNotEquals(a, soup.buildCartItemId(large, listOf(egg.copy().apply { count.value = 2 }), null, null))
    }

    @Test
    fun requiredExtrasArePreselectedFromWhatIsInStock() {
        val soldOut = ExtraValue(id = "a", stock_status = "sold_out")
        val inStock = ExtraValue(id = "b", stock_status = "in_stock")
        val selected = mutableStateMapOf<String, SnapshotStateList<ExtraValue>>()
        // With min_choose 1, the sold-out a is skipped and the in-stock b is taken.
        ExtraModel(id = "g", choose_limit = ChooseLimit(max_choose = 1, min_choose = 1), values = mutableListOf(soldOut, inStock)).selectDefaultExtras(selected)
        assertEquals(listOf("b"), selected["g"]!!.map { it.id })
        // Too few in stock: the first values are taken whatever their stock.
        ExtraModel(id = "h", choose_limit = ChooseLimit(max_choose = 2, min_choose = 2), values = mutableListOf(soldOut, ExtraValue(id = "b", stock_status = "sold_out"))).selectDefaultExtras(selected)
        // Both values are sold out, yet min_choose 2 still takes both, in list order.
        assertEquals(listOf("a", "b"), selected["h"]!!.map { it.id })
        // Nothing required: nothing preselected.
        ExtraModel(id = "i", values = mutableListOf(inStock)).selectDefaultExtras(selected)
        // Without a choose_limit the group gets no entry at all, not even an empty list.
        assertNull(selected["i"])
    }
}
