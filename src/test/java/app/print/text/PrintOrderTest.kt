/*
 * Runs the print path end to end against the backend that AppRunner starts once per class. setUp
 * logs in, saves the user, builds a PrinterRepository on the app database and creates a POS order.
 * Each test then saves one LAN printer aimed at LanPrinterStandIn, connects it and has the
 * repository print the order. The shop title and dish names in the assertions come from the
 * backend's data for the order's spu ids. setUp first removes the shop's saved printers, so the
 * captured text comes from exactly one printer.
 */
package app.print.text

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.printer.api.PrinterApi
import app.printer4.PrinterService
import app.printing.PrinterHelper
import app.printing.holdKeepAlive
import app.user.api.UserApi
import com.fensaren.data.login.repository.LoginRepository
import com.fensaren.data.printer.repository.PrinterRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.export_db.entity.KitchenSetting
import com.fensaren.export_db.entity.PrintProductScope
import com.fensaren.export_db.entity.PrinterEntity
import com.fensaren.export_db.entity.PrinterSetting
import database.di.DatabaseModule
import devices.printer.LanPrinterStandIn
import kiosk.swipesaverpos.us.AppRunner
import kotlinx.coroutines.runBlocking
import network.api.PosOrderApi
import network.api2.NetworkModule
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.api.UserApi as LoginApi

/**
 * The print entry that checkout calls after payment (PrinterRepository.printOrder for each saved printer):
 * the shop's receipt template and the order's print content from the backend, laid out and sent to a saved
 * LAN printer; a kitchen printer's ticket holds only its configured products.
 */
@RunWith(RobolectricTestRunner::class)
class PrintOrderTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val standIn = LanPrinterStandIn()
    private lateinit var printers: PrinterRepository
    private lateinit var orderId: String

    @Before
    fun setUp() = runBlocking {
        // The !! and getOrThrow fail the setup at once if login fails or returns nothing.
        val info = LoginRepository(NetworkModule.retrofit.create(LoginApi::class.java), app)
            .login("owner@kiosk.test", "kiosk-pass-1", "mobile", null).getOrThrow()!!
        UserRepository(app, NetworkModule.retrofit.create(UserApi::class.java)).saveUser(info)
        // The DAO is built on the app database itself, so saved printers persist within this JVM.
        val db = DatabaseModule().let { it.provideDishDao(it.provideAppDatabase(app)) }
        printers = PrinterRepository(db, NetworkModule.retrofit.create(PrinterApi::class.java))
        // The order holds 2 of d101 and 1 of d201 with pick-up code A12. These are the quantities
        // and code the receipt assertions look for.
        orderId = NetworkModule.retrofit.create(PosOrderApi::class.java).createPosOrder(
            mapOf(
                "shop_id" to "s2001", "type" to "take_away", "channel" to "kiosk", "custom_pick_up_code" to "A12",
                "dishes_items" to listOf(
                    mapOf("item_id" to "i1", "spu_id" to "d101", "sku_id" to "d101-s", "quantity" to 2),
                    mapOf("item_id" to "i2", "spu_id" to "d201", "sku_id" to "d201-sku", "quantity" to 1)
                )
            )
        ).data!!.order_id!!
        // The app's database outlives a test in this JVM: start without printers.
        printers.getPrinterList("s2001").forEach { printers.deletePrinterById(it.id!!) }
        // A PrinterEntity carries only the host in sn, so this property supplies the port of
        // LanPrinterStandIn for LAN connects.
        System.setProperty("printer.lan.port", standIn.port.toString())
        holdKeepAlive()
    }

    @After
    fun tearDown() {
        PrinterService.disconnect(standIn.host)
        standIn.close()
        System.clearProperty("printer.lan.port")
    }

    /** As checkout does: the shop's saved printers are connected, then each prints the paid order. */
    private fun printPaidOrder(printer: PrinterEntity): String = runBlocking {
        printers.insertPrinter(printer)
        val saved = printers.getPrinterList("")
        PrinterHelper.autoConnectPrinter(saved) {}
        // Polls every 20 ms for up to 5 seconds for the connection. On timeout it falls through
        // without failing and leaves the result to the assertions after it.
        val end = System.currentTimeMillis() + 5000
        while (!PrinterService.isConnected(standIn.host, "universal") && System.currentTimeMillis() < end) Thread.sleep(20)
        // printOrder returns a Result, and each saved printer must report success.
        saved.forEach { assertTrue(printers.printOrder("s2001", orderId, "checkout", "checkout", it).isSuccess) }
        // Waits until the job's bytes have arrived before they are read back as text.
        standIn.awaitQuiet()
        standIn.text()
    }

    @Test
    fun receiptAfterPaymentPrintsOnTheSavedLanPrinter() {
        val text = printPaidOrder(PrinterEntity(sn = standIn.host, name = "Counter", shop_id = "s2001", printer_type = "lan", create_at = 1))
        assertTrue(text, text.contains("Harbor Noodle House"))
        assertTrue(text, text.contains("Pick-up A12"))
        // A dish line starts with the name and, after trimming, ends with the quantity. Here that
        // is 2 for d101's name and 1 for d201's.
        assertTrue(text, text.lines().any { it.startsWith("Beef Noodle Soup") && it.trimEnd().endsWith("2") })
        assertTrue(text, text.lines().any { it.startsWith("Iced Jasmine Tea") && it.trimEnd().endsWith("1") })
        assertTrue(text, text.lines().any { it.startsWith("Total") })
    }

    @Test
    fun kitchenPrinterTicketHoldsOnlyItsProducts() {
        // Only d101 is in this kitchen printer's scope, so d201 must be left off its ticket.
        val kitchen = KitchenSetting(note_show_enable = false, print_product_setting = PrintProductScope(is_print_all = false, spu_scope_values = listOf("d101")))
        val text = printPaidOrder(
            PrinterEntity(sn = standIn.host, name = "Kitchen", shop_id = "s2001", printer_type = "lan", create_at = 1,
                print_setting = PrinterSetting(kitchen_setting_list = listOf(kitchen)))
        )
        assertTrue(text, text.contains("Beef Noodle Soup"))
        assertFalse(text, text.contains("Iced Jasmine Tea"))
    }
}
