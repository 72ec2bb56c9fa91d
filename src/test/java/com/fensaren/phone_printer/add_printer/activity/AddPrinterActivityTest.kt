/*
 * Drives the add and edit printer pages from the kiosk settings under Robolectric. One test adds a
 * LAN printer, then test-prints and deletes it; the other saves an Image-mode printer with its
 * resolution and receipt settings. addLanPrinter is the shared opening: it clears shop s2001's
 * saved printers, logs in to the settings screen, opens the add-printer page, and chooses LAN
 * through its guide before typing 127.0.0.1. It returns the settings and add-printer scenarios.
 * Each test then finishes the form, saves, and checks both the screens and the rows read back
 * through printers(). tearDown disconnects and closes standIn, clears printer.lan.port and closes
 * the runner.
 */
package com.fensaren.phone_printer.add_printer.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.printer.api.PrinterApi
import app.printer4.PrinterService
import app.printing.holdKeepAlive
import com.fensaren.phone_app.hardware_self_test.activity.RaltaZaActivity
import com.fensaren.phone_app.loginToKioskSettings
import com.fensaren.phone_printer.bluetooth_printer.activity.PrinterConnectGuideActivity
import com.fensaren.data.printer.repository.PrinterRepository
import com.fensaren.phone_common.printer.PaperType
import com.fensaren.phone_printer.bluetooth_printer.printer.model.KitchenReceiptModel
import com.fensaren.phone_printer.bluetooth_printer.printer.model.OrderReceiptModel
import com.fensaren.phone_printer.bluetooth_printer.printer.model.getPaperTypeName
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.activity.KitchenReceiptActivity
import com.fensaren.phone_printer.printer_receipt.order_receipt.activity.OrderReceiptActivity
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
 * and deleted; an Image-mode printer keeps its resolution and the receipts set from its page.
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
    /**
     * A new test instance per test gives each test its own standIn and port.
     */
    private val standIn = LanPrinterStandIn()

    @After
    fun tearDown() {
        PrinterService.disconnect(standIn.host)
        standIn.close()
        System.clearProperty("printer.lan.port")
        runner.close()
    }

    /**
     * Assigned only in addLanPrinter, so every test must call it before tearDown uses the runner.
     */
    private lateinit var runner: AppRunner

    private fun text(id: Int) = compose.onNodeWithText(runner.app.getString(id))

    /**
     * Builds a repository over the app's Room database on each call, so reads see what the screens
     * saved.
     */
    private fun printers() = PrinterRepository(DatabaseModule().let { it.provideDishDao(it.provideAppDatabase(runner.app)) },
        NetworkModule.retrofit.create(PrinterApi::class.java))

    /** Staff login, kiosk settings, "Add device": the add-printer page with [name] and the LAN stand-in set. */
    private fun addLanPrinter(name: String): Pair<ActivityScenario<Activity>, ActivityScenario<Activity>> {
        runner = AppRunner(compose)
        System.setProperty("printer.lan.port", standIn.port.toString())
        holdKeepAlive()
        // The app's database outlives a test in this JVM: start without saved printers.
        runBlocking {
            val printers = printers()
            printers.getPrinterList("s2001").forEach { printers.deletePrinterById(it.id!!) }
        }
        // loginToKioskSettings supplies the intent for the settings screen once staff have logged
        // in.
        val settings = runner.start(runner.loginToKioskSettings(compose))
        runner.idle(2000)

        // Kiosk settings: "add new device" beside the printers opens the add-printer page.
        compose.onAllNodesWithText(runner.app.getString(R.string.kiosk_add_new_device))[0].performClick()
        val addIntent = runner.nextStarted()!!
        assertEquals(AddPrinterActivity::class.java.name, addIntent.component?.className)
        val add = runner.start(addIntent)
        runner.idle(1000)

        compose.onAllNodes(hasSetTextAction())[0].performTextInput(name)
        // Connection method: LAN, which opens the LAN connection guide.
        text(R.string.printer_connect_type_usb).performClick()
        runner.idle(1000)
        text(R.string.printer_connect_method_lan).performClick()
        val guideIntent = runner.nextStarted()!!
        assertEquals(PrinterConnectGuideActivity::class.java.name, guideIntent.component?.className)
        // The guide learns which connection type to explain from the printer_type extra, here lan.
        assertEquals("lan", guideIntent.getStringExtra("printer_type"))
        runner.start(guideIntent).also {
            runner.idle(500)
            runner.show(it, File("target/screens/printer/connect-guide-lan.png"))
            compose.onNodeWithText(runner.app.getString(R.string.printer_lan_printer_guide_step_2)).assertIsDisplayed()
            // Closing the guide returns to the add-printer page, where the address fields now
            // apply.
            it.close()
        }
        runner.idle(1000)

        val ip = compose.onAllNodes(hasSetTextAction())
        // Field 0 is the name and fields 1 to 4 are the four address parts, so the address typed
        // is 127.0.0.1.
        listOf("127", "0", "0", "1").forEachIndexed { i, part -> ip[i + 1].performTextInput(part) }
        return settings to add
    }

    @Test
    fun lanPrinterIsAddedTestPrintedAndDeleted() {
        val (settings, add) = addLanPrinter("Counter LAN")
        compose.onNodeWithText("80mm").performClick()
        runner.show(add, File("target/screens/printer/add-printer-lan.png"))
        // Scrolled to first because Save may lie below the visible part of the page.
        text(R.string.common_save).performScrollTo().performClick()
        runner.idle(2000)
        // Saved: the page finishes (its window is let go as Android would).
        add.onActivity { assertTrue(it.isFinishing) }
        add.close()

        // Saved: the kiosk settings list it, connected to the LAN printer.
        compose.onNodeWithText("Counter LAN").assertIsDisplayed()
        runner.show(settings, File("target/screens/printer/settings-with-printer.png"))
        text(R.string.kiosk_edit).performClick()
        val editIntent = runner.nextStarted()!!
        // The edit intent must carry a printer_id; -1 is only the default used when the extra is
        // absent.
        assertTrue(editIntent.getIntExtra("printer_id", -1) >= 0)
        val edit = runner.start(editIntent)
        runner.idle(1000)
        runner.show(edit, File("target/screens/printer/edit-printer.png"))
        // Field 1 showing 127 proves that the saved address was loaded into the edit form.
        compose.onAllNodes(hasSetTextAction())[1].assert(hasText("127"))

        text(R.string.kiosk_printer_test).performClick()
        // The page connects the printer (in the background) and sends the test page a second later
        // (main-thread delay): the main looper's clock moves on until the first bytes arrive.
        val until = System.currentTimeMillis() + 15_000
        while (standIn.received().isEmpty() && System.currentTimeMillis() < until) {
            // Each pass moves the main looper on by 200 ms to reach the delayed send, while the
            // sleep gives the background connection real time. The loop stops at the first bytes
            // or after 15 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        // awaitQuiet then collects the whole page once the printer stops receiving.
        val page = standIn.awaitQuiet()
        assertTrue(page.isNotEmpty())
        // 80 mm paper: two-column rows fill 48 columns.
        val row = standIn.text().lines().map { it.trimEnd() }.first { it.endsWith("# 0001") }
        // Trailing spaces are trimmed, so a length of exactly 48 means the # 0001 text ends in the
        // last column.
        assertEquals(48, row.length)

        text(R.string.common_delete).performClick()
        runner.idle(500)
        // Delete asks for confirmation, and the edit page finishes only after it is confirmed.
        text(R.string.common_confirm).performClick()
        runner.idle(2000)
        edit.onActivity { assertTrue(it.isFinishing) }
        edit.close()
        runner.idle(1000)
        // Once the edit page has closed, the settings list must no longer show the printer.
        assertEquals(0, compose.onAllNodesWithText("Counter LAN").fetchSemanticsNodes().size)
    }

    @Test
    fun imagePrinterKeepsItsResolutionAndTheReceiptsSetOnItsPage() {
        val (_, add) = addLanPrinter("Bar Kitchen Pass")
        // Paper width, mode and resolution are all set before any receipt screen opens, so the
        // saved row must keep them through those round trips.
        compose.onNodeWithText("58mm").performClick()
        text(R.string.printer_print_mode_bitmap).performClick()
        text(R.string.print_printer_resolution).performScrollTo().performClick()
        runner.idle(500)
        compose.onNodeWithText("203dpi").performClick()
        runner.idle(500)

        // Order receipts (on for a new printer, the eight defaults): opened with the page's list, the
        // dine-in receipt left out, saved; the page shows the seven that come back.
        compose.onNode(hasText(runner.app.getString(R.string.printer_order_receipt)).and(hasClickAction())).performScrollTo().performClick()
        val orderIntent = runner.nextStarted()!!
        assertEquals(OrderReceiptActivity::class.java.name, orderIntent.component?.className)
        assertEquals(8, (orderIntent.getSerializableExtra("order_receipt_list") as ArrayList<*>).size)
        saveReceiptScreen(add, orderIntent, OrderReceiptModel(PaperType.customer_dine_in, 0).getPaperTypeName(), 0)
        // The row must show both its title and the count 7 once the result comes back.
        compose.onNode(hasText(runner.app.getString(R.string.printer_order_receipt)).and(hasText("7"))).assertIsDisplayed()

        // Kitchen tickets: switched on (the switch has no text: the node after its title), one added with a
        // delivery receipt.
        val kitchen = runner.app.getString(R.string.printer_kitchen_receipt)
        val title = compose.onNodeWithText(kitchen).fetchSemanticsNode()
        // The switch is taken as the sibling right after the title node under their shared parent.
        val switch = title.parent!!.children.let { it[it.indexOfFirst { node -> node.id == title.id } + 1] }
        // Matching on the fetched node's semantics id targets exactly that sibling.
        compose.onNode(SemanticsMatcher("kitchen receipt switch") { it.id == switch.id }).performScrollTo().performClick()
        compose.onNode(hasText(kitchen).and(hasClickAction())).performScrollTo().performClick()
        val kitchenIntent = runner.nextStarted()!!
        assertEquals(KitchenReceiptActivity::class.java.name, kitchenIntent.component?.className)
        // A new kitchen ticket is passed with id -2, the id the kitchen-receipt config test also
        // starts from.
        assertEquals(-2, (kitchenIntent.getSerializableExtra("kitchen_receipt") as KitchenReceiptModel).id)
        // Index 1 on the delivery row adds one copy, which the saved ticket later shows as
        // kitchen_delivery with count 1.
        saveReceiptScreen(add, kitchenIntent, runner.app.getString(R.string.printer_preparation_receipt_delivery), 1)
        // The page shows the ticket count after the title, separated by a space.
        compose.onNodeWithText("$kitchen 1").assertIsDisplayed()
        runner.show(add, File("target/screens/printer/add-printer-image-receipts.png"))

        text(R.string.common_save).performScrollTo().performClick()
        runner.idle(2000)
        add.onActivity { assertTrue(it.isFinishing) }
        add.close()
        // single() requires exactly one printer, which holds because addLanPrinter cleared s2001
        // before this test.
        val saved = runBlocking { printers().getPrinterList("s2001") }.single()
        // The Image choice is stored as bitmap, and the resolution keeps the 203dpi text picked in
        // the list.
        assertEquals("bitmap" to "203dpi", saved.printer_mode to saved.printerResolution)
        val orders = saved.print_setting.order_setting_list!!.single().receipt_setting!!
        assertEquals(7, orders.size)
        // Saved receipts are keyed by PaperType name, so the left-out dine-in receipt is checked
        // through customer_dine_in.name.
        assertTrue(orders.none { it.paper_type == PaperType.customer_dine_in.name })
        val ticket = saved.print_setting.kitchen_setting_list!!.single()
        assertEquals(listOf(PaperType.kitchen_delivery.name to 1), ticket.receipt_setting!!.map { it.paper_type to it.count })

        // The edit page shows the saved resolution.
        text(R.string.kiosk_edit).performClick()
        runner.start(runner.nextStarted()!!)
        runner.idle(1000)
        // The edit page reads the resolution back from the saved row.
        compose.onNodeWithText("203dpi").assertIsDisplayed()
    }

    /**
     * Opens the receipt screen of [intent] over the add-printer page (paused, as under Android), taps the
     * [index]th button of the [row] receipt, saves, and hands the screen's result back to the page.
     */
    private fun saveReceiptScreen(add: ActivityScenario<Activity>, intent: Intent, row: String, index: Int) {
        // Moving the page to STARTED pauses it while the receipt screen is on top, and it is
        // resumed only after the result has been delivered.
        add.moveToState(Lifecycle.State.STARTED)
        // Launched for result so that screen.result holds what Save sets; the scenario is added to
        // runner.scenarios.
        val screen = ActivityScenario.launchActivityForResult<Activity>(intent).also { runner.scenarios += it }
        runner.idle(1000)
        compose.onAllNodes(hasClickAction().and(hasAnySibling(hasText(row))))[index].performClick()
        text(R.string.common_save).performClick()
        runner.idle(500)
        // The two scenarios are not linked, so the result is delivered through the page's shadow
        // with the original intent as the request, before the screen closes.
        add.onActivity { shadowOf(it).receiveResult(intent, screen.result.resultCode, screen.result.resultData) }
        screen.close()
        add.moveToState(Lifecycle.State.RESUMED)
        runner.idle(500)
    }
}
