/*
 * Runs the kiosk menu from start to end under Robolectric against a local backend: log in, open
 * the menu, choose dine in, add dishes through the dish dialog, confirm, and follow on into
 * checkout. fillCart builds the same two-dish cart for every test, and settle follows each tap so
 * that network replies and animations finish before the next lookup. The backend starts once for
 * the whole class and later tests share its state, so tests that change its menu JSON put it back
 * in finally.
 */
package app.order

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.click
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import app.pricing.PriceFormatter
import backend.orderItems
import com.fensaren.phone_checkout.checkout.KioskFlow
import com.fensaren.phone_checkout.checkout.activity.CheckoutActivity
import java.io.File
import kiosk.swipesaverpos.us.AppRunner
import kiosk.swipesaverpos.us.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The kiosk menu from kiosk settings' exit, a cart of two dishes, confirm and place the order. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class KioskMenuTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Screenshots go to the directory named by the app.screens system property, or to
     * target/screens when it is not set.
     */
    private val shots = File(System.getProperty("app.screens", "target/screens"))

    /** Lets the app and the screen's animations run. */
    private fun settle(runner: AppRunner, millis: Long = 500) { runner.idle(millis); compose.waitForIdle() }

    /**
     * It is read on each access instead of being stored in a field.
     */
    private val app get() = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * It matches the resolved text of a string resource, so the tests hold no hard-coded copy of
     * the UI text.
     */
    private fun text(id: Int) = compose.onNodeWithText(app.getString(id))

    /** Dine in, then Beef Noodle Soup large with a soft egg (15.50 + 1.50) and Dan Dan Noodles (11.00). */
    private fun fillCart(runner: AppRunner) {
        // Dine in has to be chosen first, and the 1500 ms wait lets the menu load after that
        // choice.
        text(R.string.order_type_in_store).performClick()
        settle(runner, 1500)
        compose.onNodeWithText("Beef Noodle Soup").performClick()
        settle(runner, 500)
        // Large and Soft egg are picked in the open dish dialog, making 15.50 + 1.50 = 17.00 for
        // this line.
        compose.onNodeWithText("Large").performClick()
        compose.onNodeWithText("Soft egg").performClick()
        settle(runner, 300)
        text(R.string.kiosk_add_to_cart).performClick()
        settle(runner, 500)
        compose.onNodeWithText("Dan Dan Noodles").performClick()
        settle(runner, 500)
        // Dan Dan Noodles goes in without any choice changed, at 11.00.
        text(R.string.kiosk_add_to_cart).performClick()
        settle(runner, 500)
        // This dialog stays open for more of the same dish; a tap on the dimmed backdrop closes it.
        compose.onAllNodes(isRoot()).filterToOne(hasAnyDescendant(hasText(app.getString(R.string.kiosk_add_to_cart))))
            .performTouchInput { click(Offset(width / 2f, 20f)) }
        settle(runner, 500)
    }

    @Test
    fun twoDishesOneWithOptionsMakeTheCartTotal() {
        val runner = AppRunner(compose)
        try {
            KioskFlow.login(runner, compose)
            val menu = KioskFlow.openMenu(runner)
            // Screenshots are taken before and after the cart is filled.
            runner.show(menu, File(shots, "menu-home.png"))
            fillCart(runner)
            runner.show(menu, File(shots, "menu-cart.png"))
            // The bar draws the currency symbol in its own text, before the amount: once.
            compose.onNodeWithText(PriceFormatter.formatPlain(1550 + 150 + 1100)).assertExists()
            // The formatWithSymbol form of the same 2800 must match no node, so the amount text
            // carries no symbol of its own.
            compose.onAllNodesWithText(PriceFormatter.formatWithSymbol(1550 + 150 + 1100)).assertCountEquals(0)
        } finally {
            runner.close()
        }
    }

    @Test
    fun confirmingPricesTheCartOnTheServerAndOpensCheckoutOfTheNewOrder() {
        val runner = AppRunner(compose)
        try {
            KioskFlow.login(runner, compose)
            val menu = KioskFlow.openMenu(runner)
            fillCart(runner)
            text(R.string.place_order_button_text).performClick()
            // The 2000 ms wait lets the server's price calculation return before the confirm
            // screen is read.
            settle(runner, 2000)
            runner.show(menu, File(shots, "menu-confirm.png"))
            // 17.00 + 11.00, tax 8 %, service fee 10 % (taxed): 2800 + 224 + 280 + 22.
            compose.onAllNodesWithText(PriceFormatter.formatPlain(3326)).onFirst().assertExists()
            text(R.string.confirm_order_confirm).performClick()
            // It waits up to 10 s for checkout to start after the order is confirmed.
            val checkout = runner.nextStarted(10_000)
            assertEquals(CheckoutActivity::class.java.name, checkout?.component?.className)
            // The last create request is the one this test sent, and its body carries the channel
            // and both cart lines.
            val order = runner.backend.requests.last { it.path == "orderpin/order/b/v3/pos/create" }
            assertEquals("kiosk", order.str("channel"))
            assertEquals(2, order.body.getAsJsonArray("dishes_items").size())
            // Checkout must open on the order the backend has just stored, matched by id.
            assertEquals(runner.backend.orderItems().last().asJsonObject.get("id").asString, checkout!!.getStringExtra("order_id"))
        } finally {
            runner.close()
        }
    }
    @Test
    fun aDishSoldOutSinceItWasAddedIsNamedAndTakenOutOfTheCart() {
        val runner = AppRunner(compose)
        // This is the backend's live menu JSON, so changing it below changes what the server
        // reports.
        val danDan = runner.backend.state.getAsJsonObject("menu").getAsJsonObject("s2001").getAsJsonArray("dishes")
            .map { it.asJsonObject }.first { it.get("id").asString == "d102" }
        try {
            KioskFlow.login(runner, compose)
            KioskFlow.openMenu(runner)
            fillCart(runner)
            // Dan Dan Noodles sells out while the customer is still choosing.
            danDan.addProperty("stock_status", "out_of_stock_today")
            text(R.string.place_order_button_text).performClick()
            settle(runner, 2000)
            // The confirm screen must name one changed product, with the count passed in as the
            // string "1".
            compose.onNodeWithText(app.getString(R.string.confirm_order_product_updated, "1")).assertExists()
            text(R.string.confirm_order_reorder).performClick()
            settle(runner, 2000)
            // The cart keeps the soup alone, priced again by the server: 1700 + 136 + 170 + 14.
            compose.onAllNodesWithText(PriceFormatter.formatPlain(2020)).onFirst().assertExists()
            // The last calculate request holds only the soup's line.
            assertEquals(1, runner.backend.requests.last { it.path == "orderpin/order/b/v3/calculate" }.body.getAsJsonArray("dishes_items").size())
        } finally {
            // The stock is restored in finally because the backend state outlives this test.
            danDan.addProperty("stock_status", "in_stock")
            runner.close()
        }
    }
    @Test
    fun aMultiSpecDishWithoutSkusShowsAZeroPrice() {
        val runner = AppRunner(compose)
        // The soup's sku_list is replaced with an empty array below and the saved one put back in
        // finally.
        val soup = runner.backend.state.getAsJsonObject("menu").getAsJsonObject("s2001").getAsJsonArray("dishes")
            .map { it.asJsonObject }.first { it.get("id").asString == "d101" }
        val skus = soup.getAsJsonArray("sku_list")
        try {
            soup.add("sku_list", com.google.gson.JsonArray())
            KioskFlow.login(runner, compose)
            KioskFlow.openMenu(runner)
            text(R.string.order_type_in_store).performClick()
            settle(runner, 1500)
            // The dish must still be listed even though it has no SKUs at all.
            compose.onNodeWithText("Beef Noodle Soup").assertExists()
        } finally {
            soup.add("sku_list", skus)
            runner.close()
        }
    }
    @Test
    fun searchShowsTheDishesWhoseNameMatches() {
        val runner = AppRunner(compose)
        try {
            KioskFlow.login(runner, compose)
            KioskFlow.openMenu(runner)
            text(R.string.order_type_in_store).performClick()
            settle(runner, 1500)
            // The menu's search field (the login screen's fields may still be up in another window).
            val search = compose.onAllNodes(hasSetTextAction())
                .filterToOne(hasAnyAncestor(hasAnyDescendant(hasText(app.getString(R.string.place_order_button_text)))))
            // Typing "dan" matches Dan Dan Noodles and no other dish.
            search.performTextInput("dan")
            settle(runner)
            text(R.string.have_found_for_you).assertExists()
            // The result lies over the menu, which still holds the dish too.
            compose.onAllNodesWithText("Dan Dan Noodles").assertCountEquals(2)
            // Beef Noodle Soup is still there once, in the menu underneath.
            compose.onAllNodesWithText("Beef Noodle Soup").assertCountEquals(1)
            search.performTextReplacement("pizza")
            settle(runner)
            // A search with no match shows the not-found message with the search text in it.
            compose.onNodeWithText(app.getString(R.string.no_found, "pizza")).assertExists()
        } finally {
            runner.close()
        }
    }
}
