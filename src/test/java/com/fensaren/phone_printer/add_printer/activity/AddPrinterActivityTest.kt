package com.fensaren.phone_printer.add_printer.activity

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.printer.api.PrinterApi
import app.printer4.PrinterService
import app.printing.holdKeepAlive
import com.fensaren.phone_app.hardware_self_test.activity.RaltaZaActivity
import com.fensaren.phone_app.loginToKioskSettings
import com.fensaren.phone_printer.bluetooth_printer.activity.PrinterConnectGuideActivity
import com.fensaren.data.printer.repository.PrinterRepository
import database.di.DatabaseModule
import devices.printer.LanPrinterStandIn
import kotlinx.coroutines.runBlocking
import network.api2.NetworkModule
import kiosk.swipesaverpos.us.AppRunner
import kiosk.swipesaverpos.us.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Add / edit printer from the kiosk settings: a LAN printer (the stand-in on 127.0.0.1) is added with its
 * connection method, paper width and mode, saved (Room), listed, opened again for editing, test-printed
 * and deleted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class AddPrinterActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()
    private val standIn = LanPrinterStandIn()

    @After
    fun tearDown() {
        PrinterService.disconnect(standIn.host)
        standIn.close()
    }

    private lateinit var runner: AppRunner

    private fun text(id: Int) = compose.onNodeWithText(runner.app.getString(id))

    @Test
    fun lanPrinterIsAddedTestPrintedAndDeleted() {
        runner = AppRunner(compose)
        System.setProperty("printer.lan.port", standIn.port.toString())
        holdKeepAlive()
        // The app's database outlives a test in this JVM: start without saved printers.
        runBlocking {
            val printers = PrinterRepository(DatabaseModule().let { it.provideDishDao(it.provideAppDatabase(runner.app)) },
                NetworkModule.retrofit.create(PrinterApi::class.java))
            printers.getPrinterList("s2001").forEach { printers.deletePrinterById(it.id!!) }
        }
        try {
            val settings = runner.start(runner.loginToKioskSettings(compose))
            runner.idle(2000)

            // Kiosk settings: "add new device" beside the printers opens the add-printer page.
            compose.onAllNodesWithText(runner.app.getString(R.string.kiosk_add_new_device))[0].performClick()
            val addIntent = runner.nextStarted()!!
            assertEquals(AddPrinterActivity::class.java.name, addIntent.component?.className)
            val add = runner.start(addIntent)
            runner.idle(1000)

            compose.onAllNodes(hasSetTextAction())[0].performTextInput("Counter LAN")
            // Connection method: LAN, which opens the LAN connection guide.
            text(R.string.printer_connect_type_usb).performClick()
            runner.idle(1000)
            text(R.string.printer_connect_method_lan).performClick()
            val guideIntent = runner.nextStarted()!!
            assertEquals(PrinterConnectGuideActivity::class.java.name, guideIntent.component?.className)
            assertEquals("lan", guideIntent.getStringExtra("printer_type"))
            runner.start(guideIntent).also {
                runner.idle(500)
                runner.show(it, File("target/screens/printer/connect-guide-lan.png"))
                compose.onNodeWithText(runner.app.getString(R.string.printer_lan_printer_guide_step_2)).assertIsDisplayed()
                it.close()
            }
            runner.idle(1000)

            val ip = compose.onAllNodes(hasSetTextAction())
            listOf("127", "0", "0", "1").forEachIndexed { i, part -> ip[i + 1].performTextInput(part) }
            compose.onNodeWithText("80mm").performClick()
            runner.show(add, File("target/screens/printer/add-printer-lan.png"))
            text(R.string.common_save).performClick()
            runner.idle(2000)
            // Saved: the page finishes (its window is let go as Android would).
            add.onActivity { assertTrue(it.isFinishing) }
            add.close()

            // Saved: the kiosk settings list it, connected to the LAN printer.
            compose.onNodeWithText("Counter LAN").assertIsDisplayed()
            runner.show(settings, File("target/screens/printer/settings-with-printer.png"))
            text(R.string.kiosk_edit).performClick()
            val editIntent = runner.nextStarted()!!
            assertTrue(editIntent.getIntExtra("printer_id", -1) >= 0)
            val edit = runner.start(editIntent)
            runner.idle(1000)
            runner.show(edit, File("target/screens/printer/edit-printer.png"))
            compose.onAllNodes(hasSetTextAction())[1].assert(hasText("127"))

            text(R.string.kiosk_printer_test).performClick()
            // The page connects the printer (in the background) and sends the test page a second later
            // (main-thread delay): the main looper's clock moves on until the first bytes arrive.
            val until = System.currentTimeMillis() + 15_000
            while (standIn.received().isEmpty() && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(50)
            }
            val page = standIn.awaitQuiet()
            assertTrue(page.isNotEmpty())
            // 80 mm paper: two-column rows fill 48 columns.
            val row = standIn.text().lines().map { it.trimEnd() }.first { it.endsWith("# 0001") }
            assertEquals(48, row.length)

            text(R.string.common_delete).performClick()
            runner.idle(500)
            text(R.string.common_confirm).performClick()
            runner.idle(2000)
            edit.onActivity { assertTrue(it.isFinishing) }
            edit.close()
            runner.idle(1000)
            assertEquals(0, compose.onAllNodesWithText("Counter LAN").fetchSemanticsNodes().size)
        } finally {
            System.clearProperty("printer.lan.port")
            runner.close()
        }
    }
}
