package com.fensaren.phone_checkout.checkout

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fensaren.phone_order.place_order.activity.PlaceOrderActivity
import backend.orderById
import devices.printer.LanPrinterStandIn
import kiosk.swipesaverpos.us.AppRunner
import kiosk.swipesaverpos.us.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Checkout of a kiosk order, to the success page and back to the kiosk menu, on the kiosk's portrait screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1080dp-h1920dp-mdpi")
class CheckoutFlowTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Defaults to target/screens when the property is not set.
     */
    private val shots = File(System.getProperty("app.screens", "target/screens"))

    @Test
    fun payAtCashierShowsTheOrderPlacedPageThenGoesHome() {
        val runner = AppRunner(compose)
        try {
            KioskFlow.login(runner, compose)
            // The returned pair holds the order and bill ids that open checkout and identify the
            // order in the backend requests.
            val (orderId, billId) = KioskFlow.createOrder(KioskFlow.line("d102", "d102-sku", 2))
            val checkout = KioskFlow.openCheckout(runner, orderId, billId)
            runner.show(checkout, File(shots, "checkout.png"))
            compose.onNodeWithText(runner.app.getString(R.string.kiosk_pay_at_cashier)).performClick()
            // Lets the app's own work run first, then lets Compose settle before the screenshot.
            runner.idle(1500); compose.waitForIdle()
            runner.show(checkout, File(shots, "checkout-cashier-success.png"))
            compose.onNodeWithText(runner.app.getString(R.string.kiosk_order_success)).assertExists()
            // The backend log must hold a status-change request for this exact order, not just any
            // order.
            assertTrue(runner.backend.requests.any { it.path == "orderpin/order/b/v1/order_status_flow/operate_status" && it.str("order_id") == orderId })

            // The label is a format string. Only the text before its first % is matched, as a
            // substring, so the value filled in after it doesn't matter.
            compose.onNodeWithText(runner.app.getString(R.string.kiosk_back_to_home_page).substringBefore("%"), substring = true).performClick()
            val home = runner.nextStarted(5_000)
            assertEquals(PlaceOrderActivity::class.java.name, home?.component?.className)
            // CLEAR_TOP must be set, so going home drops the checkout screens that sit above the
            // menu.
            assertTrue(home!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        } finally {
            runner.close()
        }
    }

    @Test
    fun aScannedWalletCodePaysTheOrderAndPrintsTheReceipt() {
        val runner = AppRunner(compose)
        val printerStandIn = LanPrinterStandIn()
        try {
            KioskFlow.login(runner, compose)
            // Registered before the order is created. The finally block removes it again even if
            // the test fails.
            KioskFlow.addLanPrinter(runner, printerStandIn)
            val (orderId, billId) = KioskFlow.createOrder(KioskFlow.line("d102", "d102-sku", 1))
            val checkout = KioskFlow.openCheckout(runner, orderId, billId)
            compose.onNodeWithText(runner.app.getString(R.string.order_scan_code)).performClick()
            // Only the app runs here, no Compose frame: the scan page's hidden scanner field asks for
            // focus before it is placed, which the Compose test clock does not survive.
            runner.idle(1500)
            // Choosing scan must already have sent the pre-checkout request for this order.
            assertTrue(runner.backend.requests.any { it.path == "orderpin/order/b/v1/pre_checkout/checkout" && it.str("order_id") == orderId })
            // The camera decodes a wallet code and hands its text to the activity.
            KioskFlow.scan(checkout, "wallet-7788")
            runner.idle(2000); compose.waitForIdle()
            runner.show(checkout, File(shots, "checkout-scan-success.png"))
            compose.onNodeWithText(runner.app.getString(R.string.kiosk_pay_success)).assertExists()
            // last picks the most recent offline-pay request, the one this scan caused.
            val pay = runner.backend.requests.last { it.path == "payment/v1/offline_pay" }
            assertEquals("wallet-7788", pay.str("account_no"))
            assertEquals("ghl", pay.str("payment_channel"))
            assertEquals("PAID", runner.backend.orderById(orderId).get("status").asString)
            // The receipt of the paid order goes to the shop's LAN printer.
            val print = runner.backend.requests.last { it.path == "orderpin/order/b/v3/printer/print_content/query" }
            assertEquals(orderId, print.str("order_id"))
            assertEquals("checkout", print.str("trigger"))
            val receipt = printerStandIn.apply { awaitQuiet() }.text()
            assertTrue(receipt, receipt.contains("Harbor Noodle House"))
            // Some line must start with the dish name and end with its quantity, 1, with trailing
            // spaces ignored. The whole receipt is the failure message.
            assertTrue(receipt, receipt.lines().any { it.startsWith("Dan Dan Noodles") && it.trimEnd().endsWith("1") })
        } finally {
            // Runs before the runner closes, even if an assertion above failed.
            KioskFlow.removeLanPrinter(runner, printerStandIn)
            runner.close()
        }
    }
}
