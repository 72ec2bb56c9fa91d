/*
 * Opens the printer screens by route in an app run by AppRunner against a backend started once per
 * class, and asserts on them through Compose. Tests that need account data sign in through the
 * app's login and user repositories. signInWithLanPrinter also points LAN printing at standIn's
 * port and leaves exactly one printer saved for shop s2001. open builds a route, lets navigation
 * run, takes the intent AppRunner saw started and launches it for a result, so saved results can
 * be read back. Each test must assign runner, because tearDown closes it after disconnecting the
 * printer and clearing the port property.
 */
package com.fensaren.phone_printer

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.autoprint.AutoPrinterHelper
import app.navigation.RouteNavigator
import com.alibaba.android.arouter.facade.Postcard
import app.printer.api.PrinterApi
import app.printer4.PrinterService
import app.printing.holdKeepAlive
import app.user.api.UserApi
import com.fensaren.data.printer.print.bluetooth.model.AutoPrintCondition
import com.fensaren.data.printer.repository.PrinterRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.export_db.entity.PrinterEntity
import com.fensaren.phone_common.printer.PaperType
import com.fensaren.phone_printer.bluetooth_printer.activity.BluetoothPrinterActivity
import com.fensaren.phone_printer.bluetooth_printer.activity.PrinterConnectGuideActivity
import com.fensaren.phone_printer.bluetooth_printer.printer.model.KitchenReceiptModel
import com.fensaren.phone_printer.bluetooth_printer.printer.model.OrderReceiptModel
import com.fensaren.phone_printer.bluetooth_printer.printer.model.getPaperTypeName
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.activity.KitchenReceiptActivity
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.activity.KitchenReceiptSelectProductActivity
import com.fensaren.phone_printer.printer_receipt.order_receipt.activity.OrderReceiptActivity
import com.fensaren.data.login.repository.LoginRepository
import database.di.DatabaseModule
import devices.printer.LanPrinterStandIn
import kiosk.swipesaverpos.us.AppRunner
import kiosk.swipesaverpos.us.R
import kotlinx.coroutines.runBlocking
import network.api2.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import app.api.UserApi as LoginApi

/**
 * The printer screens the app opens by route: the printer list with its auto-print rules, the connection
 * guide, the order-receipt and kitchen-ticket configuration (with the product picker).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class PrinterScreensTest {
    /**
     * The backend starts once for the whole class, before any AppRunner exists, so all tests share
     * its state.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * The saved printer's sn is this object's host, and its port goes into printer.lan.port.
     */
    private val standIn = LanPrinterStandIn()
    /**
     * Assigned at the start of every test; tearDown reads it, so a test that fails before
     * assigning it also fails in teardown.
     */
    private lateinit var runner: AppRunner

    @After
    fun tearDown() {
        // The service drops its connection before the printer closes, and the property is cleared
        // so later tests in this JVM do not inherit the port.
        PrinterService.disconnect(standIn.host)
        standIn.close()
        System.clearProperty("printer.lan.port")
        runner.close()
    }

    /**
     * Resolves through the running app, so expected texts match what the screens display.
     */
    private fun string(id: Int) = runner.app.getString(id)

    /** Signed in as the app's login does it: the account's session and user saved by the app's repositories. */
    private fun signIn() = runBlocking {
        // getOrThrow fails the test on a failed login and !! on an empty result; saveUser then
        // stores the session as the app would.
        val info = LoginRepository(NetworkModule.retrofit.create(LoginApi::class.java), runner.app)
            .login("owner@kiosk.test", "kiosk-pass-1", "mobile", null).getOrThrow()!!
        UserRepository(runner.app, NetworkModule.retrofit.create(UserApi::class.java)).saveUser(info)
    }

    /** Opens [path] as ARouter does and starts the activity it asks for (keeping the result it sets). */
    private fun open(path: String, extras: (Postcard) -> Unit = {}) =
        start(RouteNavigator.build(path).also(extras).let { it.navigation(); runner.nextStarted()!! })

    /**
     * Launching for a result keeps whatever the activity sets. The scenario is handed to runner,
     * and the app idles before the caller asserts.
     */
    private fun start(intent: Intent) = ActivityScenario.launchActivityForResult<Activity>(intent)
        .also { runner.scenarios += it; runner.idle(1500) }

    /** Signed in, with one LAN printer (the stand-in) saved for the shop. */
    private fun signInWithLanPrinter() {
        // Created first, because signIn and the database setup both use runner.app.
        runner = AppRunner(compose)
        signIn()
        // Set before any screen opens, so LAN connections to the saved printer reach standIn's
        // port.
        System.setProperty("printer.lan.port", standIn.port.toString())
        holdKeepAlive()
        runBlocking {
            // Builds the DAO straight from DatabaseModule on the same app database the screens
            // read.
            val db = DatabaseModule().let { it.provideDishDao(it.provideAppDatabase(runner.app)) }
            val printers = PrinterRepository(db, NetworkModule.retrofit.create(PrinterApi::class.java))
            // The app's database outlives a test in this JVM: only this printer is saved.
            printers.getPrinterList("s2001").forEach { printers.deletePrinterById(it.id!!) }
            // Using standIn.host as sn is what makes the list's connection and test print reach
            // standIn.
            printers.insertPrinter(
                PrinterEntity(sn = standIn.host, name = "Front counter", shop_id = "s2001", printer_type = "lan", create_at = 1)
            )
        }
    }

    @Test
    fun printerListShowsTheSavedLanPrinterItsAutoPrintRulesAndTestPrints() {
        signInWithLanPrinter()
        val list = open("/phone_printer/bluetooth_printer")
        runner.idle(1500)
        runner.show(list, File("target/screens/printer/printer-list.png"))
        compose.onNodeWithText("Front counter").assertIsDisplayed()
        // The connected message shows the list reached the printer on its port.
        compose.onNodeWithText(string(R.string.kiosk_device_connect_success)).assertIsDisplayed()
        // Pay first, eat later (no service set): the rule for a paid order, printing its kitchen and checkout receipts.
        compose.onNodeWithText(string(R.string.printer_auto_print_on_checkout)).assertIsDisplayed()
        compose.onNodeWithText(string(R.string.printer_check_out_receipt)).assertIsDisplayed()

        // The test print must deliver bytes, and one printed line must end with "# 0001"; trimEnd
        // removes any padding after it.
        compose.onNodeWithText(string(R.string.kiosk_printer_test)).performClick()
        runner.idle(1000)
        assertTrue(standIn.awaitQuiet().isNotEmpty())
        assertTrue(standIn.text().lines().any { it.trimEnd().endsWith("# 0001") })
    }

    @Test
    fun aSwitchedAutoPrintReceiptStaysOffWhenTheListIsOpenedAgain() {
        signInWithLanPrinter()
        // On the first visit, tapping the checkout receipt switches it off. close ends that
        // activity, so the second open must read the stored setting.
        open("/phone_printer/bluetooth_printer").also {
            compose.onNodeWithText(string(R.string.printer_check_out_receipt)).performClick()
            runner.idle(500)
        }.close()
        // Maps the one auto-print condition to (receipt, is_open) pairs; single() fails if there
        // are zero conditions or several.
        val receipts = { conditions: List<AutoPrintCondition> -> conditions.single().print_receipts.map { it.receipt to it.is_open } }
        val kept = listOf("kitchen" to true, "checkout" to false)
        open("/phone_printer/bluetooth_printer").onActivity {
            val rules = (it as BluetoothPrinterActivity).autoPrintViewModel
            // Both the view model's rules and the setting read back through AutoPrinterHelper must
            // show kitchen on and checkout off.
            assertEquals(kept, receipts(rules.autoPrintConditions))
            val stored = runBlocking { AutoPrinterHelper.getAutoPrintSetting("s2001", rules.serviceType, rules.serviceMethod) }
            assertEquals(kept, receipts(stored!!.auto_print_conditions))
        }
    }

    @Test
    fun bluetoothConnectionGuideShowsItsSteps() {
        runner = AppRunner(compose)
        // The printer_type extra "bluetooth" picks the Bluetooth steps, so the LAN step text must
        // be absent.
        val guide = open("/phone_printer/printer_connect_guide") { it.withString("printer_type", "bluetooth") }
        runner.show(guide, File("target/screens/printer/connect-guide-bluetooth.png"))
        compose.onNodeWithText(string(R.string.printer_printer_guide_step_2)).assertIsDisplayed()
        assertEquals(0, compose.onAllNodesWithText(string(R.string.printer_lan_printer_guide_step_2)).fetchSemanticsNodes().size)
    }

    @Test
    fun bluetoothGuideAsksForTheConnectPermissionWhenOnlyScanIsGranted() {
        runner = AppRunner(compose)
        // With only BLUETOOTH_SCAN granted, the next step must raise the
        // request_bluetooth_permission event instead of moving on.
        shadowOf(runner.app).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN)
        val guide = open("/phone_printer/printer_connect_guide") { it.withString("printer_type", "bluetooth") }
        compose.onNodeWithText(string(R.string.printer_connected_next_step)).performClick()
        runner.idle(500)
        guide.onActivity { assertEquals("request_bluetooth_permission", (it as PrinterConnectGuideActivity).viewModel.events.value?.event) }
    }

    @Test
    fun orderReceiptConfigReturnsTheChosenCopies() {
        runner = AppRunner(compose)
        val config = open("/phone_printer/config/order_receipt") {
            // The screen starts from a list holding only checkout with 2 copies.
            it.withSerializable("order_receipt_list", arrayListOf(OrderReceiptModel(PaperType.checkout, 2)))
        }
        runner.show(config, File("target/screens/printer/order-receipt.png"))
        // The "+" of the dine-in row: the row's clickable after its count.
        val dineIn = OrderReceiptModel(PaperType.customer_dine_in, 0).getPaperTypeName()
        compose.onNodeWithText(dineIn).assertIsDisplayed()
        compose.onAllNodes(hasClickAction().and(hasAnySiblingText(dineIn)))[1].performClick()
        compose.onNodeWithText(string(R.string.common_save)).performClick()
        runner.idle(500)

        assertEquals(Activity.RESULT_OK, config.result.resultCode)
        @Suppress("UNCHECKED_CAST")
        val result = config.result.resultData.getSerializableExtra("result") as ArrayList<OrderReceiptModel>
        // One tap raises dine-in from 0 to 1. The result lists dine-in with 1 copy ahead of
        // checkout, which keeps its 2.
        assertEquals(listOf(PaperType.customer_dine_in to 1, PaperType.checkout to 2), result.map { it.pagerType to it.quantity })
    }

    /**
     * Matches nodes that have a sibling showing the given text.
     */
    private fun hasAnySiblingText(text: String) = androidx.compose.ui.test.hasAnySibling(hasText(text))

    @Test
    fun kitchenTicketConfigPicksTheProductsToPrint() {
        runner = AppRunner(compose)
        signIn()
        val model = KitchenReceiptModel(-2, listOf(OrderReceiptModel(PaperType.kitchen_preparation, 1)), true)
        val kitchen = open("/phone_printer/config/kitchen_receipt") { it.withSerializable("kitchen_receipt", model) }
        runner.show(kitchen, File("target/screens/printer/kitchen-receipt.png"))
        // Tapping all-products starts the picker. Its intent is launched as its own scenario, so
        // its result can be read and then handed back.
        compose.onNodeWithText(string(R.string.printer_all_product)).performClick()
        val pick = runner.nextStarted()!!
        assertEquals(KitchenReceiptSelectProductActivity::class.java.name, pick.component?.className)
        val picker = start(pick)
        runner.idle(2000)
        runner.show(picker, File("target/screens/printer/kitchen-select-product.png"))
        // Everything is selected: leave out one noodle dish.
        compose.onNodeWithText("Dan Dan Noodles").performClick()
        compose.onNodeWithText(string(R.string.common_confirm)).performClick()
        runner.idle(500)
        val picked = picker.result
        assertEquals(Activity.RESULT_OK, picked.resultCode)
        // The two scenarios are not linked, so the picker's result is delivered to the kitchen
        // screen through its shadow.
        kitchen.onActivity { shadowOf(it).receiveResult(pick, picked.resultCode, picked.resultData) }
        runner.idle(500)
        // The partial-selection label shows the kitchen screen took the picker's result.
        compose.onNodeWithText(string(R.string.printer_print_some_product)).assertIsDisplayed()
        compose.onNodeWithText(string(R.string.common_save)).performClick()
        runner.idle(500)

        val result = kitchen.result.resultData.getSerializableExtra("result") as KitchenReceiptModel
        assertFalse(result.isPrintAllProducts)
        // Sorted so the check does not rely on the order of spuList; four ids remain after the
        // noodle dish is left out.
        assertEquals(listOf("d101", "d103", "d201", "d202"), result.spuList?.sorted())
    }

    @Test
    fun theProductPickerShowsNoDataWhenTheMenuCannotBeFetched() {
        runner = AppRunner(compose)
        signIn()
        // Removing s2001's menu from the shared backend state makes the menu fetch fail. The
        // finally block puts it back for the class's other tests.
        val menus = runner.backend.state.getAsJsonObject("menu")
        val shop = menus.remove("s2001")
        try {
            open("/phone_printer/config/kitchen_receipt_select_product")
            compose.onNodeWithText(string(R.string.common_no_data)).assertIsDisplayed()
        } finally {
            menus.add("s2001", shop)
        }
    }
}
