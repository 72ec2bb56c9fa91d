/*
 * Robolectric tests of the checkout history screen, driven end to end: each test logs in and
 * creates a real order on the backend started once per class, pays it or not, then reaches the
 * screen by route navigation and reads the Compose tree. newOrder and openHistory are shared by
 * both tests. Each test builds its own AppRunner and closes it in finally, so no launched screen
 * carries over into the next test.
 */
package com.fensaren.phone_checkout.cymera.activity

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.api.UserApi as LoginApi
import app.navigation.RouteNavigator
import app.pricing.PriceFormatter
import app.user.api.UserApi
import com.fensaren.data.checkout.repository.CheckoutRepository
import com.fensaren.data.login.repository.LoginRepository
import com.fensaren.data.order.model.confirm.OrderCreateDishModel
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.user.repository.UserRepository
import kiosk.swipesaverpos.us.AppRunner
import kiosk.swipesaverpos.us.R
import kotlinx.coroutines.runBlocking
import network.api.CheckoutApi
import network.api.PaymentApi
import network.api2.NetworkModule
import order.api.OrderApi
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Checkout history: opened by its route with an order id as ARouter opens it; the payment records of the
 * order show their cashier, totals and payments. An order without payments shows the empty page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class DaldeVoActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Screenshot folder: the app.screens system property, or target/screens when it is unset.
     */
    private val screens = File(System.getProperty("app.screens", "target/screens"))

    /** Signs the owner in and places a kiosk order of 2 × Dan Dan Noodles (26.14 with tax and service fee). */
    private fun newOrder(runner: AppRunner): String = runBlocking {
        // The login result must be non-null, or the !! fails the test. It is saved through
        // UserRepository before the order is created.
        UserRepository(runner.app, NetworkModule.retrofit.create(UserApi::class.java)).saveUser(
            LoginRepository(NetworkModule.retrofit.create(LoginApi::class.java), runner.app)
                .login("owner@kiosk.test", "kiosk-pass-1", "mobile", null).getOrThrow()!!
        )
        // d102 at quantity 2 is the 2 × Dan Dan Noodles of the comment above; its 2200 subtotal is
        // the figure the paid test looks for. The order id is the block's result.
        OrderRepository(NetworkModule.retrofit.create(OrderApi::class.java)).orderCreate(
            "s2001", listOf(OrderCreateDishModel(emptyList(), emptyList(), "d102", "d102-sku", 2, "l1")), "in-store"
        ).getOrThrow().order_id!!
    }

    private fun openHistory(runner: AppRunner, orderId: String) = run {
        // The screen is reached through the route table rather than an explicit intent, so the
        // test also checks that this path maps to DaldeVoActivity.
        RouteNavigator.build("/phone_checkout/checkout/history").withString("order_id", orderId).navigation()
        // Navigation only queues the start request; the intent is taken from the runner and must
        // exist, or the !! fails.
        val intent = runner.nextStarted()!!
        assertEquals(DaldeVoActivity::class.java.name, intent.component?.className)
        // Started by hand, then idled 1500 ms so loading and composition can settle.
        runner.start(intent).also { runner.idle(1500) }
    }

    @Test
    fun aPaidOrderShowsItsPaymentRecord() {
        val runner = AppRunner(compose)
        try {
            val orderId = newOrder(runner)
            val checkout = CheckoutRepository(runner.app, NetworkModule.retrofit.create(CheckoutApi::class.java),
                NetworkModule.ghlPayRetrofit.create(PaymentApi::class.java))
            // The order is paid through the app's CheckoutRepository before history opens, so the
            // screen has a payment record to show; runBlocking waits for the backend's answer.
            runBlocking {
                // pay_total 2614 is in cents, the 26.14 total with tax and service fee; zero
                // change and zero round-down keep the payment equal to that total.
                checkout.billCheckout(mapOf<String, Any>(
                    "order_id" to orderId, "shop_id" to "s2001", "platform" to "app", "payment_channel" to "cashier",
                    "fare" to mapOf("change_total" to 0, "pay_total" to 2614, "round_down_total" to 0),
                    "ignore_calculate_difference" to false
                )).getOrThrow()
            }
            val scenario = openHistory(runner, orderId)
            // The screenshot is taken before the assertions, so a failing run still leaves the
            // picture.
            runner.show(scenario, File(screens, "checkout-history.png"))
            // The cashier row is the localized label, a colon, and the cashier name the backend
            // reports for the payment.
            compose.onNodeWithText("${runner.app.getString(R.string.checkout_cashier)}: Alex").assertIsDisplayed()
            compose.onNodeWithText(runner.app.getString(R.string.checkout_total)).assertIsDisplayed()
            // 2200 is the dishes' subtotal, 2 × 1100, before tax and fee.
            compose.onNodeWithText(PriceFormatter.formatWithSymbol(2200L)).assertIsDisplayed()
            // The total and the payment row.
            assertEquals(2, compose.onAllNodesWithText(PriceFormatter.formatWithSymbol(2614L)).fetchSemanticsNodes().size)
        } finally {
            // Closing in finally releases the runner even when an assertion fails.
            runner.close()
        }
    }

    @Test
    fun anUnpaidOrderHasNoRecordsAndShowsTheEmptyPage() {
        val runner = AppRunner(compose)
        try {
            // billCheckout is never called here, so the order has no payment records.
            openHistory(runner, newOrder(runner))
            // The total label only appears with a record, so its absence stands for the empty
            // page.
            compose.onNodeWithText(runner.app.getString(R.string.checkout_total)).assertDoesNotExist()
        } finally {
            runner.close()
        }
    }
}
