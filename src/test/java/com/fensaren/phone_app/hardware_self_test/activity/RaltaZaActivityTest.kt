package com.fensaren.phone_app.hardware_self_test.activity

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fensaren.phone_app.loginToKioskSettings
import com.fensaren.phone_app.networkUp
import com.fensaren.phone_order.place_order.activity.PlaceOrderActivity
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
 * Kiosk settings: after login the self-test screen shows; "return to home page" opens the kiosk menu,
 * where five taps on the shop name open the kiosk settings again.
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
            runner.networkUp()
            val settings = runner.loginToKioskSettings(compose)
            val scenario = runner.start(settings)
            runner.idle(3000)
            runner.show(scenario, File("target/screens/settings/raltaza.png"))
            compose.onNodeWithText(runner.app.getString(R.string.kiosk_network_normal)).assertIsDisplayed()
            compose.onNodeWithText(runner.app.getString(R.string.kiosk_return_to_home_page)).performClick()
            val home = runner.nextStarted(10_000)!!
            assertEquals(PlaceOrderActivity::class.java.name, home.component?.className)

            val menu = runner.start(home)
            runner.idle(3000)
            runner.show(menu, File("target/screens/settings/kiosk-menu.png"))
            val shopName = compose.onNodeWithText("Harbor Noodle House")
            repeat(5) { shopName.performClick() }
            assertEquals(RaltaZaActivity::class.java.name, runner.nextStarted(5_000)?.component?.className)
        } finally {
            runner.close()
        }
    }
}
