/*
 * Logs in to kiosk settings through loginToKioskSettings, goes home to PlaceOrderActivity, opens
 * the language list and picks Español. The choice is then checked in LanguageSettings' saved
 * value, in LanguageUtils' applied language and in the Application's configuration, and finally
 * through the Spanish strings on screen. The test then chooses the manage_language_system entry
 * again and expects an empty saved language, no applied language and the English labels.
 */
package language.settings

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.util.LanguageSettings
import com.blankj.utilcode.util.LanguageUtils
import com.fensaren.phone_app.loginToKioskSettings
import com.fensaren.phone_order.place_order.activity.PlaceOrderActivity
import kiosk.swipesaverpos.us.AppRunner
import kiosk.swipesaverpos.us.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Language switch on the kiosk menu: a chosen language is kept, applied and shown; "follow system" brings English back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The kiosk menu is laid out for the kiosk's 1080 x 1920 portrait screen (its language picker sits below 800 dp).
@Config(qualifiers = "w1080dp-h1920dp-mdpi")
class LanguageSwitchTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aLanguageChosenOnTheKioskMenuIsKeptAndApplied() {
        val runner = AppRunner(compose)
        try {
            val settings = runner.loginToKioskSettings(compose)
            // loginToKioskSettings only returns the Intent, so the runner still has to start it.
            runner.start(settings)
            runner.idle(1500)
            // The click makes the app fire an intent. nextStarted catches it and start launches
            // it.
            compose.onNodeWithText(runner.app.getString(R.string.kiosk_return_to_home_page)).performClick()
            val home = runner.nextStarted(10_000)!!
            assertEquals(PlaceOrderActivity::class.java.name, home.component?.className)
            val menu = runner.start(home)
            runner.idle(2000)

            // This string labels both the menu item that opens the list and, further down, the
            // entry chosen to follow the system.
            compose.onNodeWithText(runner.app.getString(R.string.manage_language_system)).performClick()
            runner.idle(300)
            runner.show(menu, File("target/screens/settings/kiosk-menu-languages.png"))
            // The list is lazy, so an item below the fold is not composed and onNodeWithText would
            // not find it until the list is scrolled to it.
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Español"))
            compose.onNodeWithText("Español").performClick()
            // 1.5 s of looper work lets the switch take effect before the three checks.
            runner.idle(1500)
            assertEquals("es", LanguageSettings(runner.app).getSavedLanguage())
            assertEquals("es", LanguageUtils.getAppliedLanguage()?.language)
            // Reads the Application's configuration, not only the activity's.
            assertEquals("es", runner.app.resources.configuration.locales[0].language)
            // The order-type buttons in values-es.
            compose.onNodeWithText("Comer aquí").assertIsDisplayed()
            compose.onNodeWithText("Para llevar").assertIsDisplayed()

            compose.onNodeWithText("Español").performClick()
            runner.idle(300)
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(runner.app.getString(R.string.manage_language_system)))
            compose.onNodeWithText(runner.app.getString(R.string.manage_language_system)).performClick()
            runner.idle(1500)
            // Following the system is stored as an empty string, not as a language code, and
            // LanguageUtils then reports no applied language.
            assertEquals("", LanguageSettings(runner.app).getSavedLanguage())
            assertNull(LanguageUtils.getAppliedLanguage())
            compose.onNodeWithText("Dine in").assertIsDisplayed()
            compose.onNodeWithText("Takeaway").assertIsDisplayed()
        } finally {
            runner.close()
        }
    }
}
