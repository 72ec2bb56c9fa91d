/*
 * Builds a receipt template in code with a header row of the shop name and a body list over
 * dishes_items, name on the left and quantity on the right. It prints an order with
 * ReceiptTemplate.printOrder on a connected LAN printer and reads the text back. The fourth
 * argument is null for the full receipt, or a KitchenSetting that narrows the dishes to its scope.
 * Placeholders are filled from the order map in header rows and from each item in list rows.
 */
package app.print.text

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.printer4.PrinterService
import app.printing.connectedLanPrinter
import com.blankj.utilcode.util.Utils
import com.fensaren.data.printer.model.NewReceiptTemplateModel
import com.fensaren.data.printer.model.PrintBodyModel
import com.fensaren.data.printer.model.PrintBothEndsExtraContentModel
import com.fensaren.data.printer.model.PrintColumnModel
import com.fensaren.data.printer.model.PrintDisplayBodyModel
import com.fensaren.data.printer.model.PrintModuleModel
import com.fensaren.data.printer.model.TemplateSettingModel
import com.fensaren.export_db.entity.KitchenSetting
import com.fensaren.export_db.entity.PrintProductScope
import devices.printer.LanPrinterStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** An order's receipt and kitchen ticket, laid out from the template, printed on the LAN printer. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ReceiptTemplateTest {
    private val standIn = LanPrinterStandIn()

    @Before
    fun setUp() = Utils.init(ApplicationProvider.getApplicationContext<Application>())

    @After
    fun tearDown() {
        PrinterService.disconnect(standIn.host)
        standIn.close()
    }

    /**
     * Makes an enabled column with no indent and no font, aligned as given.
     */
    private fun column(content: String, align: String) =
        PrintColumnModel(content = content, status = "on", indent_number = 0, font = null, alignment = align, is_priority_change_column = false)

    /**
     * A display block with no extra content at either end and no spacing between items. A dataKey
     * of null makes it a single row, while a key names the list the rows repeat over.
     */
    private fun display(id: String, type: String, dataKey: String?, vararg columns: PrintColumnModel) = PrintDisplayBodyModel(
        id = id, type = type,
        both_ends_extra_content = PrintBothEndsExtraContentModel(0, 0, 0, 0),
        body = PrintBodyModel(columns = columns.toList(), data_key = dataKey, type = "text", space_between_items = 0, status = "on", header = null)
    )

    private val template = NewReceiptTemplateModel(
        template_type = "checkout",
        template_setting = TemplateSettingModel(
            divide_receipt_type = "none",
            print_modules = listOf(
                PrintModuleModel("on", "basic_info", "Basic info", false, "header", listOf(display("shop", "row", null, column("#{shop_name}", "center")))),
                PrintModuleModel("on", "product_info", "Products", false, "body",
                    listOf(display("dishes", "list", "dishes_items", column("#{name}", "left"), column("#{quantity}", "right"))))
            )
        )
    )

    /**
     * spu_id and category_id_list sit under "main" for the kitchen filter, while name and quantity
     * sit at the top level for the list columns.
     */
    private fun dish(spuId: String, name: String, quantity: String) = mapOf<String, Any?>(
        "main" to mutableMapOf<String, Any?>("spu_id" to spuId, "name" to name, "category_id_list" to listOf<String>()),
        "name" to name, "quantity" to quantity
    )

    private fun order() = mapOf<String, Any?>(
        "shop_name" to "Kiosk Cafe",
        "dishes_items" to mutableListOf(dish("d101", "Tea", "2"), dish("d201", "Cake", "1"))
    )

    @Test
    fun receiptForAnOrderPrintsOnTheLanPrinter() {
        val printer = connectedLanPrinter(standIn)
        runBlocking { ReceiptTemplate.printOrder(order(), template, printer, null) }

        // apply returns standIn after the wait, so text() reads the finished job.
        val text = standIn.apply { awaitQuiet() }.text()
        assertTrue(text, text.contains("Kiosk Cafe"))
        // Left alignment starts the line with the name, and right alignment puts the quantity at
        // its trimmed end.
        assertTrue(text, text.lines().any { it.startsWith("Tea") && it.trimEnd().endsWith("2") })
        assertTrue(text, text.lines().any { it.startsWith("Cake") && it.trimEnd().endsWith("1") })
    }

    @Test
    fun kitchenTicketHoldsOnlyTheConfiguredProducts() {
        val printer = connectedLanPrinter(standIn)
        val kitchen = KitchenSetting(note_show_enable = false, print_product_setting = PrintProductScope(is_print_all = false, spu_scope_values = listOf("d101")))
        runBlocking { ReceiptTemplate.printOrder(order(), template, printer, kitchen) }

        val text = standIn.apply { awaitQuiet() }.text()
        assertTrue(text, text.contains("Tea"))
        // Cake, d201, is outside the kitchen scope of d101 only.
        assertFalse(text, text.contains("Cake"))
    }
}
