/*
 * Checks through the kiosk settings screen that discovery lists the reader ReaderStandIn has in
 * range, and that choosing it connects BraneToManager with the shop's Stripe location. It follows
 * StripeKiosk's order, switches the shop to reader payments first and restores it in finally, and
 * saves a screenshot after discovery and another after connecting.
 */
package braneto

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.stripe.stripeterminal.standin.ReaderStandIn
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

/** Job: kiosk settings discover the Stripe reader in range and connect the one chosen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class StripeReaderSettingsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun kioskSettingsDiscoverTheReaderAndConnectTheOneChosen() {
        val runner = AppRunner(compose)
        val restore = StripeKiosk.cardPaymentsOnTheReader(runner)
        try {
            StripeKiosk.deviceReady(runner)
            val settings = StripeKiosk.openKioskSettings(runner, compose)
            runner.show(settings, File("target/screens/stripe/reader-discovered.png"))
            // single fails unless exactly one reader is in range, and that reader's serial must be
            // on screen.
            compose.onNodeWithText(ReaderStandIn.readersInRange.single()).assertIsDisplayed()

            StripeKiosk.useTheReader(runner, compose)
            runner.show(settings, File("target/screens/stripe/reader-connected.png"))
            // Both the success text and BraneToManager's own state are checked, so the screen's
            // message alone does not pass.
            compose.onNodeWithText(runner.app.getString(R.string.kiosk_device_connect_success)).assertIsDisplayed()
            assertTrue(BraneToManager.isConnected())
            // The connection token came from the shop's backend and carries its Stripe location.
            assertEquals(runner.backend.state.getAsJsonObject("stripe").getAsJsonObject("account").get("location_id").asString,
                BraneToManager.connectionToken?.location_id)
        } finally {
            // restore disconnects the reader and resets ReaderStandIn before the runner closes, so
            // later tests in the process start disconnected.
            restore()
            runner.close()
        }
    }
}
