/*
 * Runs the kiosk card-payment job through the UI. payByCard readies the device, opens kiosk
 * settings and connects the reader through StripeKiosk, creates an order with KioskFlow, opens its
 * checkout and taps the credit option. Each test first switches the shop to reader payments and
 * keeps the returned restore function; finally calls it before closing the runner, so neither the
 * shop setting nor the process-wide reader connection reaches later tests. Results are checked in
 * three places: the Compose tree, the Stripe and order state in runner.backend, and the collect
 * requests ReaderStandIn recorded.
 */
package braneto

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.orderById
import com.fensaren.phone_checkout.checkout.KioskFlow
import com.google.gson.JsonObject
import com.stripe.stripeterminal.standin.ReaderStandIn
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
import java.io.File

/**
 * Job: a kiosk order paid by card on the Stripe reader that kiosk settings connected: checkout
 * creates the payment intent, the reader collects the card, the intent is confirmed and the
 * success page shows; a card the reader reports declined leaves the order unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class StripeCheckoutPaymentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The payment intents the Stripe API stand-in holds for the pre-checkouts of [orderId]. */
    private fun intentsOf(runner: AppRunner, orderId: String): List<JsonObject> {
        // Takes the record id of each pre-checkout of this order; intents carry that id as
        // metadata payment_id, which is how an intent is tied to an order.
        val preCheckouts = runner.backend.state.getAsJsonObject("orders").getAsJsonArray("pre_checkouts")
            .map { it.asJsonObject }.filter { it.get("order_id").asString == orderId }.map { it.get("pre_checkout_record_id").asString }
        // The safe calls skip intents with no metadata or no payment_id instead of throwing.
        return runner.backend.state.getAsJsonObject("stripe").getAsJsonArray("payment_intents").map { it.asJsonObject }
            .filter { it.getAsJsonObject("metadata")?.get("payment_id")?.asString in preCheckouts }
    }

    /** Connects the reader in kiosk settings, then pays a new order by card at checkout. */
    private fun payByCard(runner: AppRunner, shot: String, beforePaying: () -> Unit = {}): String {
        // The device is readied first because openKioskSettings discovers readers as soon as the
        // settings screen opens.
        StripeKiosk.deviceReady(runner)
        StripeKiosk.openKioskSettings(runner, compose)
        StripeKiosk.useTheReader(runner, compose)
        // One line of two d102; createOrder gives the order id and bill id that openCheckout
        // needs.
        val (orderId, billId) = KioskFlow.createOrder(KioskFlow.line("d102", "d102-sku", 2))
        val checkout = KioskFlow.openCheckout(runner, orderId, billId)
        // The hook runs after checkout is open and before the tap, so a decline set here applies
        // to this payment's collect.
        beforePaying()
        compose.onNodeWithText(runner.app.getString(R.string.kiosk_credit)).performClick()
        // Idles the app for 4 s while the intent is created, collected and confirmed, then lets
        // Compose settle before the screenshot and the assertions.
        runner.idle(4000); compose.waitForIdle()
        runner.show(checkout, File("target/screens/stripe/$shot"))
        return orderId
    }

    @Test
    fun cardPaymentOnTheReaderReachesTheSuccessPage() {
        val runner = AppRunner(compose)
        val restore = StripeKiosk.cardPaymentsOnTheReader(runner)
        try {
            val orderId = payByCard(runner, "checkout-card-success.png")

            compose.onNodeWithText(runner.app.getString(R.string.kiosk_pay_success)).assertExists()
            // single fails if checkout created no intent for this order, or more than one.
            val intent = intentsOf(runner, orderId).single()
            assertEquals("succeeded", intent.get("status").asString)
            // The reader must have collected for that same intent and amount, which ties the
            // success page to the backend's record.
            assertEquals(intent.get("id").asString, ReaderStandIn.collectRequests.single().paymentIntentId)
            assertEquals(intent.get("amount").asLong, ReaderStandIn.collectRequests.single().amount)
            assertEquals("PAID", runner.backend.orderById(orderId).get("status").asString)
        } finally {
            restore()
            runner.close()
        }
    }

    @Test
    fun aDeclinedCardLeavesTheOrderUnpaidAndOffersThePayTypesAgain() {
        val runner = AppRunner(compose)
        val restore = StripeKiosk.cardPaymentsOnTheReader(runner)
        try {
            val orderId = payByCard(runner, "checkout-card-declined.png") { ReaderStandIn.declineNextCard() }

            // The credit option is still on screen, which shows checkout went back to offering the
            // pay types.
            compose.onNodeWithText(runner.app.getString(R.string.kiosk_credit)).assertIsDisplayed()
            val intent = intentsOf(runner, orderId).single()
            // The decline is stored on the intent as last_payment_error while the order stays
            // UNPAID.
            assertEquals("Your card was declined.", intent.get("last_payment_error").asString)
            assertEquals("UNPAID", runner.backend.orderById(orderId).get("status").asString)
        } finally {
            restore()
            runner.close()
        }
    }
}
