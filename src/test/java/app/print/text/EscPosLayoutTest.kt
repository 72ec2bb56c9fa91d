/*
 * Checks how receipt content becomes ESC/POS bytes. A CommonPrintModel's align, scale and bold
 * settings turn into command bytes. Text with Arabic reaches a LAN printer as raster image bands
 * instead of text. Cells pad and wrap, and QR store commands count encoded bytes. Printing tests
 * send to a LAN printer object on a local port, and tearDown disconnects PrinterService from its
 * host before closing it.
 */
package app.print.text

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.printer.QrCodeBuilder
import app.printer.receipt.EscPosBitmapEncoder
import app.printer4.PrinterManager
import app.printer4.PrinterService
import app.printing.connectedLanPrinter
import com.blankj.utilcode.util.Utils
import com.fensaren.data.printer.common_template.CommonPrintType
import devices.printer.LanPrinterStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.charset.Charset

/** Layout rules of the ESC/POS engine: alignment, size and bold bytes, Arabic as image, trailing spaces. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class EscPosLayoutTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own printer and
     * never sees bytes received by another test.
     */
    private val standIn = LanPrinterStandIn()

    @Before
    fun setUp() = Utils.init(ApplicationProvider.getApplicationContext<Application>())

    @After
    fun tearDown() {
        PrinterService.disconnect(standIn.host)
        standIn.close()
    }

    /**
     * True when seq occurs as a contiguous run; for example, [0x01, 0x1B, 0x61, 0x01] contains
     * (0x1B, 0x61, 0x01) in its second window of three.
     */
    private fun List<Byte>.has(vararg seq: Int) = windowed(seq.size).any { w -> w == seq.map { it.toByte() } }

    @Test
    fun modelSettingsBecomeAlignSizeAndBoldCommands() {
        val bytes = CommonPrintModel(content = "TOTAL", align = "center", scaleWidth = 1, scaleHeight = 1, bold = true)
            .buildNodeCommands().flatMap { it.toList() }
        assertTrue(bytes.has(0x1B, 0x61, 0x01))   // ESC a 1: centred
        assertTrue(bytes.has(0x1D, 0x21, 0x11))   // GS ! 0x11: double width and height
        assertTrue(bytes.has(0x1B, 0x45, 0x01))   // ESC E 1: bold
        // The flattened commands must close with a line feed (0x0A).
        assertEquals(0x0A.toByte(), bytes.last())

        val right = CommonPrintModel(content = "x", align = "right", scaleWidth = 1, scaleHeight = 0)
            .buildNodeCommands().flatMap { it.toList() }
        assertTrue(right.has(0x1B, 0x61, 0x02))
        assertTrue(right.has(0x1D, 0x21, 0x01))   // any other scale pair: double height only
    }

    @Test
    fun textReceiptIsSentAsTextAndArabicAsRasterImage() {
        val printer = connectedLanPrinter(standIn)
        PrinterManager.printModels(mutableListOf(CommonPrintModel(content = "Latte 4.50")), printer.sn, "universal")
        // Plain Latin text arrives readable as ISO-8859-1 and carries no image band command.
        val text = standIn.awaitQuiet()
        assertTrue(String(text, Charsets.ISO_8859_1).contains("Latte 4.50"))
        assertFalse(text.toList().has(0x1B, 0x2A, 0x21))

        // Drops the first job's bytes, so the band check below only sees the Arabic receipt.
        standIn.clear()
        PrinterManager.printModels(mutableListOf(CommonPrintModel(content = "شاي 4.50")), printer.sn, "universal")
        val image = standIn.awaitQuiet()
        assertTrue(image.toList().has(0x1B, 0x2A, 0x21))   // ESC * 33: printed as 24-dot image bands
    }

    @Test
    fun centredCellIsPaddedOnBothSides() {
        val cell = mutableListOf("Tea")
        // Width 9 for the 3-character "Tea" leaves 6 spaces, split 3 before and 3 after.
        cell.addPadding(9, "Tea", "center", false)
        assertEquals("   Tea   ", cell.joinToString(""))
    }

    @Test
    fun imageWhoseHeightIsNotAMultipleOf24KeepsItsLastRows() {
        // 30 rows need two bands, rows 0 to 23 and 24 to 29, and the only black pixel lies in the
        // partial second band.
        val bmp = Bitmap.createBitmap(8, 30, Bitmap.Config.ARGB_8888)
        bmp.eraseColor(Color.WHITE)
        bmp.setPixel(0, 29, Color.BLACK)
        val bytes = EscPosBitmapEncoder.encodeBitmap(bmp)
        assertEquals(2, bytes.windowed(3).count { it == listOf<Byte>(0x1B, 0x2A, 0x21) })   // two 24-dot bands
        assertTrue(bytes.any { it.toInt() and 0xFF == 0x04 })   // row 29: sixth dot of the band's first byte
    }

    @Test
    fun qrStoreLengthCountsTheEncodedBytes() {
        // The two characters take four bytes in GBK, and the length adds the three bytes 0x31,
        // 0x50, 0x30, so pL is 0x07 and pH is 0x00.
        val bytes = QrCodeBuilder.buildQrData(10, "奶茶", Charset.forName("GBK")).toList()
        assertTrue(bytes.has(0x1D, 0x28, 0x6B, 0x07, 0x00, 0x31, 0x50, 0x30))   // pL = 4 data bytes + 3
    }

    @Test
    fun textInAnUnknownEncodingGivesNoCommand() {
        // An unknown charset name gives null rather than a command.
        assertNull(QrCodeBuilder.buildQrPrint("Latte", "no-such-charset", 0, 0, 0, 0))
    }

    @Test
    fun singleLineTextWrapsBetweenWords() {
        // "Hot Chocolate" is 13 characters, more than the width of 10, so it breaks at the space
        // and not inside a word.
        assertEquals(listOf("Hot", "Chocolate"), "Hot Chocolate".wrapText(false, 10, 0))
    }

    @Test
    fun leftAlignedColumnsKeepLeadingSpacesOnly() {
        // Only trailing spaces go, and an all-space string becomes empty.
        assertEquals("  + Milk", "  + Milk   ".trimTrailingWhitespace())
        assertEquals("", "   ".trimTrailingWhitespace())
        assertTrue("مرحبا".containsArabic())
        assertFalse("Hello".containsArabic())
    }
}
