package com.fensaren.phone_app.hardware_self_test.activity

import android.content.Context
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.printing.holdKeepAlive
import com.fensaren.export_db.AppDatabase
import com.fensaren.export_db.entity.PrinterEntity
import com.fensaren.phone_app.loginToKioskSettings
import com.fensaren.phone_app.networkUp
import com.fensaren.phone_printer.add_printer.activity.AddPrinterActivity
import devices.printer.LanPrinterStandIn
import kiosk.swipesaverpos.us.AppRunner
import kiosk.swipesaverpos.us.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Kiosk settings, devices: a saved LAN printer is connected and listed, its edit and "add device" open
 * the printer page; attached USB input (HID) devices are listed, other USB devices are not.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class RaltaZaDevicesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aSavedLanPrinterIsConnectedListedAndOpenedForEditing() {
        val runner = AppRunner(compose)
        val printer = LanPrinterStandIn()
        System.setProperty("printer.lan.port", printer.port.toString())
        // The app keeps one database for the process: the printer is removed again at the end.
        val dao = AppDatabase.getInstance(runner.app).printerDao()
        // Stays -1 until the insert succeeds, so the cleanup below still runs (deleting id -1) if
        // setup fails earlier.
        var id = -1
        try {
            holdKeepAlive()
            runner.networkUp()
            val settings = runner.loginToKioskSettings(compose)
            // Inserted after login but before the settings screen is started, so the row already
            // exists when that screen first loads.
            id = runBlocking {
                dao.insertPrinter(PrinterEntity(sn = printer.host, name = "Counter printer", shop_id = "s2001", printer_type = "lan"))
                // single() also fails if an earlier run left another printer under s2001. The
                // generated id is read back for the edit check below.
                dao.getPrintersByShopId("s2001").single().id!!
            }
            val scenario = runner.start(settings)
            runner.idle(2000)
            // The screen looks again a second after it asked the printers to connect.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            runner.idle(500)
            runner.show(scenario, File("target/screens/settings/raltaza-printer.png"))
            compose.onNodeWithText("Counter printer").assertExists()
            // The connecting, failed and error texts must all be gone once the connection has
            // settled.
            compose.onNodeWithText(runner.app.getString(R.string.kiosk_device_connecting)).assertDoesNotExist()
            compose.onNodeWithText(runner.app.getString(R.string.kiosk_device_connect_fail)).assertDoesNotExist()
            compose.onNodeWithText(runner.app.getString(R.string.kiosk_printer_error_tips)).assertDoesNotExist()

            compose.onNodeWithText(runner.app.getString(R.string.kiosk_edit)).performClick()
            val edit = runner.nextStarted(5_000)!!
            assertEquals(AddPrinterActivity::class.java.name, edit.component?.className)
            // Edit must carry the inserted row's id. The -1 default makes a missing extra fail.
            assertEquals(id, edit.getIntExtra("printer_id", -1))

            // Index 0 is the printer section's add button; the payment device's add button comes
            // second.
            compose.onAllNodesWithText(runner.app.getString(R.string.kiosk_add_new_device))[0].performClick()
            val add = runner.nextStarted(5_000)!!
            assertEquals(AddPrinterActivity::class.java.name, add.component?.className)
            // Adding, unlike editing, passes no printer_id at all.
            assertFalse(add.hasExtra("printer_id"))
        } finally {
            // Runs before the runner closes, on the same process-wide database instance.
            runBlocking { dao.deletePrinterById(id) }
            System.clearProperty("printer.lan.port")
            runner.close()
            printer.close()
        }
    }

    /** A USB device whose one interface is of [interfaceClass]. */
    private fun usbDevice(name: String, productName: String, interfaceClass: Int): UsbDevice {
        // One configuration with a single interface; only the interface class differs between the
        // fake devices.
        val configuration = UsbConfiguration(1, "default", 0, 100)
        configuration.setInterfaces(arrayOf(UsbInterface(0, 0, "if0", interfaceClass, 0, 0)))
        // Vendor and product ids are the same for every device. The device path and product name
        // tell the two apart.
        return UsbDevice.Builder(name, 0x1234, 0x5678, 0, 0, 0, "Maker", productName, "1.0", arrayOf(configuration),
            null, false, false, false, false, false).build(object : IUsbSerialReader.Stub() {
            // The serial is built from the product name, for example SN-Barcode scanner.
            override fun getSerial(packageName: String?) = "SN-$productName"
        })
    }

    @Test
    fun attachedUsbInputDevicesAreListed() {
        val runner = AppRunner(compose)
        try {
            // Devices are added before login, so they are already present when the settings screen
            // opens.
            val usb = shadowOf(runner.app.getSystemService(Context.USB_SERVICE) as UsbManager)
            usb.addOrUpdateUsbDevice(usbDevice("/dev/bus/usb/001/002", "Barcode scanner", UsbConstants.USB_CLASS_HID), true)
            usb.addOrUpdateUsbDevice(usbDevice("/dev/bus/usb/001/003", "Flash drive", UsbConstants.USB_CLASS_MASS_STORAGE), true)
            runner.start(runner.loginToKioskSettings(compose))
            runner.idle(2000)
            compose.onNodeWithText("Barcode scanner").assertExists()
            compose.onNodeWithText(runner.app.getString(R.string.kiosk_hardware_info_connect_type_usb)).assertExists()
            // The mass-storage device is attached too but must not be listed.
            compose.onNodeWithText("Flash drive").assertDoesNotExist()
        } finally {
            runner.close()
        }
    }
}
