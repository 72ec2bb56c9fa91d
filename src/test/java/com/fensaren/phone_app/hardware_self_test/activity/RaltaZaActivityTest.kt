/*
 * Drives the kiosk-settings screen end to end on an 800 by 1280 dp screen. Each test builds its
 * own AppRunner against the backend started once for the class, and closes it in finally even when
 * an assertion fails. Activity starts are observed as intents through nextStarted. They only run
 * when the test passes them to start, so each hop is asserted before the next screen exists.
 */
package com.fensaren.phone_app.hardware_self_test.activity

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fensaren.phone_app.isFinished
import com.fensaren.phone_app.loginToKioskSettings
import com.fensaren.phone_login.activity.LoginActivity
import com.fensaren.phone_app.networkUp
import com.fensaren.phone_order.place_order.activity.PlaceOrderActivity
import kiosk.swipesaverpos.us.AppRunner
import kiosk.swipesaverpos.us.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Kiosk settings: after login the self-test screen shows; "return to home page" opens the kiosk menu,
 * where five taps on the shop name open the kiosk settings again; opened from the login screen, it
 * only closes again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class RaltaZaActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun returnToHomePageOpensTheKioskMenuAndFiveTapsComeBack() {
        val runner = AppRunner(compose)
        try {
            // Set before login so that the settings screen, when it checks connectivity, reports
            // the normal-network state asserted below.
            runner.networkUp()
            val settings = runner.loginToKioskSettings(compose)
            val scenario = runner.start(settings)
            // Three seconds of idle let the screen load its data before the screenshot and the
            // assertions.
            runner.idle(3000)
            runner.show(scenario, File("target/screens/settings/raltaza.png"))
            compose.onNodeWithText(runner.app.getString(R.string.kiosk_network_normal)).assertIsDisplayed()
            compose.onNodeWithText(runner.app.getString(R.string.kiosk_return_to_home_page)).performClick()
            val home = runner.nextStarted(10_000)!!
            assertEquals(PlaceOrderActivity::class.java.name, home.component?.className)

            val menu = runner.start(home)
            runner.idle(3000)
            runner.show(menu, File("target/screens/settings/kiosk-menu.png"))
            // The seeded shop's name, which the five taps below are made on.
            val shopName = compose.onNodeWithText("Harbor Noodle House")
            repeat(5) { shopName.performClick() }
            // Only the intent is checked; the reopened settings screen is never started.
            assertEquals(RaltaZaActivity::class.java.name, runner.nextStarted(5_000)?.component?.className)
        } finally {
            runner.close()
        }
    }

    @Test
    fun withoutALoginTheKioskSettingsReturnToTheLoginScreen() {
        val runner = AppRunner(compose)
        try {
            // Starts the app as from the launcher. With no login it must hand over to the login
            // screen within 15 seconds.
            runner.launch()
            val login = runner.nextStarted(15_000)!!
            assertEquals(LoginActivity::class.java.name, login.component?.className)
            runner.start(login)
            runner.idle(1000)
            compose.onNodeWithText(runner.app.getString(R.string.kiosk_settings)).performClick()
            val intent = runner.nextStarted(5_000)!!
            assertEquals(RaltaZaActivity::class.java.name, intent.component?.className)
            val settings = runner.start(intent)
            runner.idle(2000)
            // No shop: no payment device can be added, and "return to home page" only closes the settings.
            compose.onAllNodesWithText(runner.app.getString(R.string.kiosk_add_new_device)).assertCountEquals(1)
            compose.onNodeWithText(runner.app.getString(R.string.kiosk_return_to_home_page)).performClick()
            runner.idle(500)
            // isFinished accepts either a finishing or a destroyed activity, so this holds whether
            // or not the settings screen has been torn down yet.
            assertTrue(isFinished(settings))
            // No activity may start within a second: the button closed the settings screen and
            // opened nothing else.
            assertNull(runner.nextStarted(1_000))
        } finally {
            runner.close()
        }
    }
}
