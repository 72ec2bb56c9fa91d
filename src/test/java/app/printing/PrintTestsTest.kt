/*
 * Prints the test page and single rows through PrintTests and PrinterHelper to a printer from
 * connectedLanPrinter, then checks the raw ESC/POS framing and the text's column widths.
 * print_width 0 gives a 32-column line and 1 gives 48. Two-column rows pad the gap so the right
 * text ends on the last column.
 */
package app.printing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.printer4.PrinterService
import com.blankj.utilcode.util.Utils
import devices.printer.LanPrinterStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.util.Locale

/** The printer test page goes as ESC/POS to the LAN printer the settings name. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PrintTestsTest {
    private val standIn = LanPrinterStandIn()

    @Before
    fun setUp() {
        Utils.init(ApplicationProvider.getApplicationContext<Application>())
    }

    @After
    fun tearDown() {
        PrinterService.disconnect(standIn.host)
        standIn.close()
    }

    @Test
    fun testPagePrintsToTheLanPrinter() {
        val printer = connectedLanPrinter(standIn)

        // The test page is built for English, and the text assertions below match its English
        // lines.
        runBlocking { PrintTests.printTest(Locale.ENGLISH, printer.sn, printer) }

        val bytes = standIn.awaitQuiet()
        // ESC @ starts every line, the job ends with a feed and cut (GS V 66).
        assertEquals(0x1B.toByte(), bytes[0]); assertEquals(0x40.toByte(), bytes[1])
        assertTrue(bytes.toList().windowed(3).any { it == listOf<Byte>(0x1D, 0x56, 0x42) })
        val lines = standIn.text().lines().map { it.trimEnd() }
        // first throws if no line ends with "# 0001", which fails the test as well.
        val tableRow = lines.first { it.endsWith("# 0001") }
        // Two-column rows fill the 32-column line of 58 mm paper, the right text flush right.
        assertEquals(32, tableRow.length)
        assertTrue(lines.any { it.endsWith("Not spicy") })
        assertTrue(lines.any { it.endsWith("3243543546") })
    }

    @Test
    fun widePaperUses48Columns() {
        val printer = connectedLanPrinter(standIn, printWidth = 1)

        PrinterHelper.printTwoColumnRow("Table:12C", "# 0001", deviceSn = printer.sn, printerDevice = printer)
        PrinterHelper.printDivider(deviceSn = printer.sn, width = printer.print_width, brand = "universal", paperType = "text")

        standIn.awaitQuiet()
        // Blank lines are dropped after trimming, so the row and the divider are the first two
        // lines.
        val lines = standIn.text().lines().map { it.trimEnd() }.filter { it.isNotEmpty() }
        // The gap is 48 - 9 - 6 = 33 spaces, between the 9-character "Table:12C" and the
        // 6-character "# 0001".
        assertEquals("Table:12C" + " ".repeat(48 - 9 - 6) + "# 0001", lines[0])
        assertEquals("-".repeat(48), lines[1])
    }
}
