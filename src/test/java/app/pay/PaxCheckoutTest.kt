/*
 * Pays a kiosk order by card through a local PaxTerminal server and checks the pages the payment
 * ends on. setUp starts the terminal server and switches the shop's card payment settings in the
 * backend to the terminal's platform. tearDown closes the runner, stops the server and copies the
 * saved settings back, because the whole class shares the backend. payByCard holds the steps both
 * tests share, up to the tap on the card tile.
 */
package app.pay

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.data.api.AccountService
import app.data.api.CouponService
import backend.shop
import com.fensaren.data.pay.pax_si.model.ResultCode
import com.fensaren.data.shop.model.PaymentTerminalConfigModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.phone_checkout.checkout.KioskFlow
import com.fensaren.phone_checkout.checkout.activity.CheckoutActivity
import com.google.gson.JsonObject
import kiosk.swipesaverpos.us.AppRunner
import kiosk.swipesaverpos.us.R
import kotlinx.coroutines.runBlocking
import network.api2.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pax.PaxTerminal
import java.io.File

/** Card payment on a PAX (Ady) terminal from the kiosk checkout, against the PAX terminal stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class PaxCheckoutTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
        const val SHOP = KioskFlow.SHOP
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var terminal: PaxTerminal
    private lateinit var runner: AppRunner
    private lateinit var savedCardSetting: JsonObject

    @Before
    fun setUp() {
        terminal = PaxTerminal().start()
        runner = AppRunner(compose)
        // The kiosk takes cards on the shop's Ady (PAX) terminal: platform and method as the terminal setup saves them.
        val payment = runner.backend.shop(SHOP).getAsJsonObject("kiosk_setting").getAsJsonObject("payment_setting")
        // A deep copy, so the overrides below do not change the saved values.
        savedCardSetting = payment.deepCopy()
        payment.addProperty("bank_card_platform", "ady")
        payment.addProperty("bank_card_method", "card_present")
    }

    @After
    fun tearDown() {
        runner.close()
        terminal.shutdown()
        val payment = runner.backend.shop(SHOP).getAsJsonObject("kiosk_setting").getAsJsonObject("payment_setting")
        // Each saved entry is added back over the changed object.
        savedCardSetting.entrySet().forEach { (k, v) -> payment.add(k, v) }
    }

    /** Logs in, saves the terminal at the stand-in's address, opens checkout of a new order and taps the card tile. */
    private fun payByCard(): ActivityScenario<Activity> {
        KioskFlow.login(runner, compose)
        // The first scenario, the one left from login, is closed before checkout opens.
        runner.scenarios.removeAt(0).close()
        val retrofit = NetworkModule.retrofit
        // runBlocking makes the save finish before the order is created, so checkout reads the
        // terminal's saved host and port.
        runBlocking {
            ShopRepository(runner.app, retrofit.create(CouponService::class.java), retrofit.create(AccountService::class.java))
                .savePaymentTerminalConfig(SHOP, PaymentTerminalConfigModel("Front counter", "Ady", "LAN", terminal.host,
                    terminal.port.toString(), platform = "ady", method = "card_present"))
        }
        // One line of two d102 items, giving the order and bill ids that checkout is opened on.
        val (orderId, billId) = KioskFlow.createOrder(KioskFlow.line("d102", "d102-sku", 2))
        val checkout = KioskFlow.openCheckout(runner, orderId, billId)
        val card = runner.app.getString(R.string.kiosk_credit)
        // It waits until the card tile is drawn before tapping it.
        waitFor(card)
        runner.show(checkout, File("target/screens/pax-checkout.png"))
        compose.onNodeWithText(card).performClick()
        return checkout
    }

    private fun waitFor(text: String, millis: Long = 15_000) {
        val end = System.currentTimeMillis() + millis
        // It idles 200 ms a round until a node shows the text or time runs out; a timeout returns
        // quietly, so the assertExists that follows is what reports it.
        while (System.currentTimeMillis() < end && compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) runner.idle(200)
    }

    @Test
    fun cardPaymentOnThePaxTerminalReachesTheSuccessPage() {
        val checkout = payByCard()
        val success = runner.app.getString(R.string.kiosk_pay_success)
        waitFor(success)
        runner.show(checkout, File("target/screens/pax-success.png"))
        compose.onNodeWithText(success).assertExists()
        // single fails unless exactly one sale request reached the terminal.
        val sale = terminal.requests.single { it.method == "Perform_Transaction" }
        val paid = runner.backend.state.getAsJsonObject("orders").getAsJsonArray("checkout_records").map { it.asJsonObject }.last()
        // The amount the terminal charged must equal the pay_total of the last checkout record.
        assertEquals(paid.get("pay_total").asLong, sale.details.get("amount").asLong)
    }

    @Test
    fun declinedCardReachesTheFailurePage() {
        // The card the terminal presents is marked as declined before the payment starts.
        terminal.declinedCards.add(terminal.presentedCard)
        val checkout = payByCard()
        val fail = runner.app.getString(R.string.kiosk_payment_fail)
        waitFor(fail)
        runner.show(checkout, File("target/screens/pax-declined.png"))
        compose.onNodeWithText(fail).assertExists()
        // No transaction is recorded for a declined card.
        assertEquals(true, terminal.transactions.isEmpty())
        // The terminal's result, as the checkout keeps it for the failure
        var message = ""
        checkout.onActivity { message = (it as CheckoutActivity).viewModel.errorMessage.value }
        // The message joins the result code and its text with a colon.
        assertEquals("${ResultCode.DealNotApproved.code}: ${ResultCode.DealNotApproved.result}", message)
    }
}
