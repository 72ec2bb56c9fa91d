package com.fensaren.phone_app.payment.activity

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.fensaren.phone_app.closeFinished
import com.fensaren.phone_app.isFinished
import com.fensaren.phone_app.loginToKioskSettings
import com.google.gson.JsonObject
import kiosk.swipesaverpos.us.AppRunner
import kiosk.swipesaverpos.us.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pax.PaxTerminal
import java.io.File

/**
 * Payment terminal setup from the kiosk settings' "add device": a PAX terminal on the LAN is tested,
 * saved and deleted, one that does not answer is not saved; a shop paying through a listed device picks
 * one of its devices.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class AddPaymentTerminalActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Returns the live object from the backend state rather than a copy, so changes the app makes
     * through the backend are visible here at once.
     */
    private fun shop(runner: AppRunner): JsonObject = runner.backend.state.getAsJsonObject("shops").getAsJsonObject("s2001")

    /**
     * A list of the terminal objects at the time of the call. Call it again after each step to see
     * the backend's current array.
     */
    private fun terminals(runner: AppRunner) = shop(runner).getAsJsonArray("terminals").map { it.asJsonObject }

    /** Runs [block] with the shop's kiosk card payment set to [platform]/[method], then puts the seed's back. */
    private fun withCardPayment(runner: AppRunner, platform: String, method: String, block: () -> Unit) {
        val setting = shop(runner).getAsJsonObject("kiosk_setting").getAsJsonObject("payment_setting")
        // deepCopy keeps the seed's values apart from the in-place changes made below.
        val saved = setting.deepCopy()
        setting.addProperty("bank_card_platform", platform)
        setting.addProperty("bank_card_method", method)
        try {
            block()
        } finally {
            // Clears and refills the same object rather than replacing it, so anything holding
            // that object sees the seed values again, and keys the block added are dropped.
            // toList() copies the entries first, so removing keys does not change the set being
            // iterated.
            setting.entrySet().toList().forEach { setting.remove(it.key) }
            saved.entrySet().forEach { setting.add(it.key, it.value) }
        }
    }

    /** Logs in, opens the kiosk settings and there the payment device's "add device" (the printer's comes first). */
    private fun openAddTerminal(runner: AppRunner): Pair<ActivityScenario<Activity>, ActivityScenario<Activity>> {
        val settings = runner.start(runner.loginToKioskSettings(compose))
        runner.idle(2000)
        // Two add buttons are shown; index 1 is the payment device's.
        compose.onAllNodesWithText(runner.app.getString(R.string.kiosk_add_new_device))[1].performClick()
        val add = runner.nextStarted(5_000)!!
        assertEquals(AddPaymentTerminalActivity::class.java.name, add.component?.className)
        // Returns the still-open settings scenario together with the new page, after a second of
        // idle for the page to lay out.
        return settings to runner.start(add).also { runner.idle(1000) }
    }

    private fun waitFinished(runner: AppRunner, scenario: ActivityScenario<Activity>) {
        // Polls for up to 10 seconds, calling idle(100) between checks, then asserts so that a
        // timeout fails here.
        val end = System.currentTimeMillis() + 10_000
        while (!isFinished(scenario) && System.currentTimeMillis() < end) runner.idle(100)
        assertTrue(isFinished(scenario))
        // Then closes the finished windows so the settings screen is the visible screen again.
        runner.closeFinished()
    }

    /** Back on the kiosk settings after the terminal page closed. */
    private fun backTo(runner: AppRunner, settings: ActivityScenario<Activity>) {
        // CREATED stops the settings screen; RESUMED restarts and resumes it, as when a page above
        // it closes. The 2-second idle lets whatever it loads on return arrive.
        settings.moveToState(Lifecycle.State.CREATED)
        settings.moveToState(Lifecycle.State.RESUMED)
        runner.idle(2000)
    }

    @Test
    fun aPaxTerminalIsTestedSavedShownAndDeleted() {
        val runner = AppRunner(compose)
        val terminal = PaxTerminal().start()
        try {
            // For this block only, the shop's card payment is switched to payments_hub with
            // pax_si, which the address form filled below depends on.
            withCardPayment(runner, "payments_hub", "pax_si") {
                val (settings, page) = openAddTerminal(runner)
                // Only enabled editable fields count, so the indexes below are the name, then four
                // address octets, then the port.
                val fields = compose.onAllNodes(hasSetTextAction() and isEnabled())
                fields[0].performTextInput("Front till")
                // i runs from 0 to 3, which fills fields 1 to 4.
                listOf("127", "0", "0", "1").forEachIndexed { i, octet -> fields[1 + i].performTextInput(octet) }
                fields[5].performTextReplacement(terminal.port.toString())
                runner.show(page, File("target/screens/settings/add-payment-terminal.png"))
                compose.onNodeWithText(runner.app.getString(R.string.common_save)).performClick()
                waitFinished(runner, page)

                assertEquals("Init", terminal.requests.last().method)
                val stored = terminals(runner).single { it.get("terminal_id").asString == terminal.serialNumber }
                assertEquals("payments_hub", stored.get("platform").asString)
                assertEquals("127.0.0.1", stored.get("ip").asString)
                assertEquals(terminal.port.toString(), stored.get("port").asString)
                assertEquals("Front till", stored.get("terminal_name").asString)

                // The kiosk settings list the saved terminal and find it answering.
                backTo(runner, settings)
                runner.show(settings, File("target/screens/settings/raltaza-pax-terminal.png"))
                compose.onNodeWithText("Front till").assertExists()
                compose.onNodeWithText(runner.app.getString(R.string.pax_connected)).assertExists()

                // Its settings edit the saved terminal; delete asks first, then removes it.
                compose.onNodeWithText(runner.app.getString(R.string.pax_settings)).performClick()
                // The intent from the terminal's settings button is started right away. The page
                // must open in edit mode with the saved name filled in.
                val edit = runner.start(runner.nextStarted(5_000)!!)
                runner.idle(1000)
                compose.onNodeWithText(runner.app.getString(R.string.payment_terminal_settings_edit)).assertExists()
                compose.onNode(hasSetTextAction() and hasText("Front till")).assertExists()
                compose.onNodeWithText(runner.app.getString(R.string.kiosk_delete)).performClick()
                runner.show(edit, File("target/screens/settings/delete-payment-terminal.png"))
                compose.onNodeWithText(runner.app.getString(R.string.common_confirm)).performClick()
                waitFinished(runner, edit)
                // Checked against the backend state, not the screen.
                assertTrue(terminals(runner).none { it.get("terminal_id").asString == terminal.serialNumber })
                backTo(runner, settings)
                compose.onNodeWithText("Front till").assertDoesNotExist()
            }
        } finally {
            runner.close()
            terminal.shutdown()
        }
    }

    @Test
    fun aListedPaymentDeviceIsPickedAndShownWithItsState() {
        val runner = AppRunner(compose)
        try {
            // The seed shop takes cards on a Stripe POS device; the shop's devices list "Counter reader".
            val (settings, page) = openAddTerminal(runner)
            // No withCardPayment here, so the seeded shop's setting applies and the page offers a
            // selection instead of the address form.
            compose.onNodeWithText(runner.app.getString(R.string.common_select)).performClick()
            // The option label joins the device name and its model in brackets. After saving, the
            // list shows the name and the device id separately.
            compose.onNodeWithText("Counter reader(WisePOS E)").performClick()
            runner.show(page, File("target/screens/settings/pick-payment-device.png"))
            compose.onNodeWithText(runner.app.getString(R.string.common_save)).performClick()
            waitFinished(runner, page)

            // Listed under its device id; a Stripe device shows no state, and no second one can be added.
            backTo(runner, settings)
            compose.onNodeWithText("Counter reader").assertExists()
            compose.onNodeWithText("dev-1").assertExists()
            // Only one add button is left, and it is the printer's: the payment one is gone once a
            // device is set.
            compose.onAllNodesWithText(runner.app.getString(R.string.kiosk_add_new_device)).assertCountEquals(1)
        } finally {
            runner.close()
        }
    }

    @Test
    fun aTerminalThatDoesNotAnswerIsNotSaved() {
        val runner = AppRunner(compose)
        // A port where no terminal listens any more.
        val gone = PaxTerminal().start().also { it.shutdown() }
        try {
            withCardPayment(runner, "payments_hub", "pax_si") {
                // Counted before the page opens, to compare with the count after the failed save.
                val before = terminals(runner).size
                val (_, page) = openAddTerminal(runner)
                val fields = compose.onAllNodes(hasSetTextAction() and isEnabled())
                fields[0].performTextInput("Back till")
                listOf("127", "0", "0", "1").forEachIndexed { i, octet -> fields[1 + i].performTextInput(octet) }
                fields[5].performTextReplacement(gone.port.toString())
                compose.onNodeWithText(runner.app.getString(R.string.common_save)).performClick()
                // Three seconds for the failed attempt to settle. The page must still be open
                // afterwards.
                runner.idle(3000)
                // The page stays open with its form, and no terminal is registered.
                assertFalse(isFinished(page))
                // The add form's heading is still shown, so the page did not move on.
                compose.onNodeWithText(runner.app.getString(R.string.pax_add_payment)).assertExists()
                assertEquals(before, terminals(runner).size)
            }
        } finally {
            runner.close()
        }
    }
}
